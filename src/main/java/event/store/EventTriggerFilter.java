package event.store;

import android.database.sqlite.SQLiteDatabase;

import com.google.protobuf.w_2;

import app.dispatch.Trigger;
import le.Predicate;
import mb.CampaignItem;
import t6.Logging;

/**
 * As a database callback, it runs the constructor string as SQL and then purges events with 16 or
 * more attempts. As a predicate, it matches campaigns by trigger.
 */
public final class EventTriggerFilter implements ImpressionStore.ImpressionCallback2, Predicate {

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

   @Override
   public final boolean test(Object obj) {
      CampaignItem campaign = (CampaignItem)obj;
      String eventName = this.eventName;
      boolean isForeground = eventName.equals("ON_FOREGROUND");
      boolean matches = true;
      // ON_FOREGROUND matches an always-on-foreground campaign at once. Otherwise a trigger's type
      // or event name must equal the string.
      if(!isForeground || !campaign.isAlwaysOnForeground()) {
         for(Trigger trigger : (w_2.c_2<Trigger>)campaign.getTriggers()) {
            if(!trigger.getTriggerType().toString().equals(eventName) && !trigger.getEvent().getName().equals(eventName)) {
               continue;
            }
            String.format("The event %s is contained in the list of triggers", eventName);
            Logging.logd();
            return matches;
         }
         // Reached when no trigger matches, including an empty trigger list.
         matches = false;
      }

      return matches;
   }
}
