/*
 * Upserts the next request time for one transport context. apply casts its argument to
 * SQLiteDatabase, updates the transport_contexts row that matches the backend name and priority,
 * and inserts a row when none matched. It always returns null.
 */
package event.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.datatransport.runtime.TransportContext;

public final class UpdateNextRequestFunction implements ImpressionStore.Function {

   public final long nextRequestMs;
   public final TransportContext transportContext;

    public UpdateNextRequestFunction(long nextRequestMs, TransportContext transportContext) {
      this.nextRequestMs = nextRequestMs;
      this.transportContext = transportContext;
   }

   @Override
   public final Object apply(Object obj) {
      SQLiteDatabase database = (SQLiteDatabase)obj;
      ContentValues values = new ContentValues();
      values.put("next_request_ms", this.nextRequestMs);
      String[] selectionArgs = new String[2];
      selectionArgs[0] = this.transportContext.getBackendName();
      // Priority is stored as its PriorityMapping integer, so the selection argument is that
      // integer's string form, which matches rows written by the insert below.
      selectionArgs[1] = String.valueOf(PriorityMapping.toInt(this.transportContext.getPriority()));
      // No existing row was updated, so insert a new one.
      if(database.update("transport_contexts", values, "backend_name = ? and priority = ?", selectionArgs) < 1) {
         // Reuses the ContentValues that already holds next_request_ms, so one insert writes both
         // key columns and the time.
         values.put("backend_name", this.transportContext.getBackendName());
         values.put("priority", Integer.valueOf(PriorityMapping.toInt(this.transportContext.getPriority())));
         database.insert("transport_contexts", null, values);
      }

      return null;
   }
}
