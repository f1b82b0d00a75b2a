package event.store;

import android.database.sqlite.SQLiteDatabase;

/**
 * As a database callback, it runs the constructor string as SQL and then purges events with 16 or
 * more attempts.
 */
public final class EventTriggerFilter implements ImpressionStore.ImpressionCallback2 {

   public final String eventName;

    public EventTriggerFilter(String s) {
      this.eventName = s;
   }

   @Override
   public final Object apply(Object obj) {
      SQLiteDatabase database = (SQLiteDatabase)obj;
      database.compileStatement(this.eventName).execute();
      database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
      return null;
   }
}
