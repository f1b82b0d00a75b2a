/*
 * Wraps one SQL statement as an ImpressionStore.Function; apply takes the SQLiteDatabase as its
 * argument and always returns null.
 */
package event.store;

import android.database.sqlite.SQLiteDatabase;

/**
 * As a database callback, it runs the constructor string as SQL and then purges events with 16 or
 * more attempts.
 */
public final class RecordFailureFunction implements ImpressionStore.Function {

   public final String sql;

    public RecordFailureFunction(String sql) {
      this.sql = sql;
   }

   @Override
   public final Object apply(Object obj) {
      SQLiteDatabase database = (SQLiteDatabase)obj;
      // Runs before the purge, so the purge sees whatever this statement changed; a non-database
      // argument fails at the cast above.
      database.compileStatement(this.sql).execute();
      database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
      return null;
   }
}
