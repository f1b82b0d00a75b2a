/*
 * A single callback class serves several interfaces at once, and the int kind fixed at
 * construction picks which branch of accept and apply runs. In apply, kinds 5 to 12 work on SQLite
 * results for an event store. Kind 5 queries transport contexts and hands the cursor to a new
 * kind-9 instance, which turns the rows into TransportContext objects. Other kinds turn timeouts
 * into SynchronizationException, read a single value, join blobs, or encode a Crashlytics report
 * as UTF-8 JSON. Instances hold no state beyond kind, so one instance can be reused for any number
 * of calls.
 */
package app.bridge;

import event.store.ImpressionStore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.MenuItem;

import com.fendator.data.model.ObjectResponse;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.zagori.bottomnavbar.BottomNavBar;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;

import retrofit2.HttpException;


public final class CallbackTask implements OnCompleteListener, OnSuccessListener, BottomNavBar.OnBottomNavigationListener, Transformer, ImpressionStore.Function, Deferred.DeferredHandler, TransportScheduleCallback,
        OnFailureListener, Consumer {
    // Selects which of the shared callback bodies runs.
    public final int kind;

    /**
     * kind never changes after construction. Any value that no case lists runs the default branch
     * of both switches.
     */
    public CallbackTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        task.isSuccessful();
    }

    /**
     * Home's bottom bar listener (kind 2). NavigationUI takes the bar's selection over, so this
     * only lets the picked item show as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return true;
    }

    @Override
    public void handle(Provider provider) {
    }

    @Override
    public void onSchedule(Exception e) {
    }

    @Override
    public void accept(Object obj) {
        // Every branch except 0 casts obj to Throwable. The default branch does too, so an
        // unlisted kind given a non-Throwable fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ((ObjectResponse) obj).toString();
                return;
            case 1:
                Throwable throwable = (Throwable) obj;
                throwable.toString();
                throwable.getLocalizedMessage();
                throwable.getMessage();
                // Only a Retrofit HttpException carries an HTTP response, so the error body is
                // read only after this type check. Any other throwable ends once its messages have
                // been read.
                if (throwable instanceof HttpException) {
                    ((HttpException) throwable).response().errorBody().toString();
                    return;
                }
                return;
            case 2:
                Throwable throwable2 = (Throwable) obj;
                throwable2.toString();
                throwable2.getLocalizedMessage();
                throwable2.getMessage();
                if (throwable2 instanceof HttpException) {
                    ((HttpException) throwable2).response().errorBody().toString();
                    return;
                }
                return;
            case 3:
                Throwable throwable3 = (Throwable) obj;
                throwable3.toString();
                throwable3.getLocalizedMessage();
                throwable3.getMessage();
                if (throwable3 instanceof HttpException) {
                    ((HttpException) throwable3).response().errorBody().toString();
                    return;
                }
                return;
            case 4:
                Throwable throwable4 = (Throwable) obj;
                throwable4.toString();
                throwable4.getLocalizedMessage();
                throwable4.getMessage();
                if (throwable4 instanceof HttpException) {
                    ((HttpException) throwable4).response().errorBody().toString();
                    return;
                }
                return;
            case 5:
                Throwable throwable5 = (Throwable) obj;
                throwable5.toString();
                throwable5.getLocalizedMessage();
                throwable5.getMessage();
                if (throwable5 instanceof HttpException) {
                    ((HttpException) throwable5).response().errorBody().toString();
                    return;
                }
                return;
            case 6:
                Throwable throwable6 = (Throwable) obj;
                throwable6.toString();
                throwable6.getLocalizedMessage();
                throwable6.getMessage();
                if (throwable6 instanceof HttpException) {
                    ((HttpException) throwable6).response().errorBody().toString();
                    return;
                }
                return;
            case 7:
                Throwable throwable7 = (Throwable) obj;
                throwable7.toString();
                throwable7.getLocalizedMessage();
                throwable7.getMessage();
                if (throwable7 instanceof HttpException) {
                    ((HttpException) throwable7).response().errorBody().toString();
                    return;
                }
                return;
            case 8:
                // Kinds 8 and 9 only cast the argument. A non-Throwable still fails here with
                // ClassCastException.
                Throwable throwable8 = (Throwable) obj;
                return;
            case 9:
                Throwable throwable9 = (Throwable) obj;
                return;
            case 12:
                ((Throwable) obj).getMessage();
                return;
            case 13:
                ((Throwable) obj).getMessage();
                return;
            case 15:
                ((Throwable) obj).getMessage();
                return;
            case 17:
                ((Throwable) obj).getMessage();
                return;
            default:
                ((Throwable) obj).getMessage();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0 to 4 and any value above 12 are not listed, so they reach the Crashlytics
        // encoding default. They then expect a CrashlyticsReport argument.
        switch (this.kind) {
            case 5:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                // The join keeps only contexts that have at least one event, and distinct makes a
                // context with many events appear once. The selected column order (id,
                // backend_name, priority, extras) matches the indexes 1 to 3 that the kind-9
                // branch reads.
                return ImpressionStore.tryWithCursor(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CallbackTask(9));
            case 6:
                Throwable openError = (Throwable) obj;
                // Kind 6 never returns normally. It rethrows the open failure with the original
                // throwable kept as the cause.
                throw new SynchronizationException("Timed out while trying to open db.", openError);
            case 7:
                Cursor cursor = (Cursor) obj;
                // Kind 7 returns the first column of the first row, or 0 when the cursor has no
                // rows. Kind 10 below returns null in that case instead, and kind 11 reports only
                // whether a row exists.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            case 8:
                Throwable lockError = (Throwable) obj;
                // Kind 8 follows the same pattern as kind 6, for a lock timeout instead of a
                // database open.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", lockError);
            case 9:
                Cursor cursor2 = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor2.moveToNext()) {
                    // Each row gets a fresh builder, so nothing from one context carries over to
                    // the next. An empty cursor yields an empty list.
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor2.getString(1));
                    // The stored integer priority is turned back into a Priority value through
                    // PriorityMapping.
                    builder.setPriority(PriorityMapping.valueOf(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // Extras may be NULL in the table; null stays null instead of being decoded.
                    builder.setExtras(string == null ? null : Base64.decode(string, Base64.DEFAULT));
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 10:
                Cursor cursor3 = (Cursor) obj;
                if (cursor3.moveToNext()) {
                    return Long.valueOf(cursor3.getLong(0));
                }
                return null;
            case 11:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 12:
                Cursor cursor4 = (Cursor) obj;
                ArrayList arrayList2 = new ArrayList();
                // Kind 12 works in two passes. The first pass sums the blob lengths so the output
                // array is sized exactly, and the second copies the blobs in cursor order. For
                // example, blobs of 3 and 5 bytes give an 8-byte array, with the second blob
                // starting at offset 3. No rows gives an empty array.
                int totalSize = 0;
                while (cursor4.moveToNext()) {
                    byte[] blob = cursor4.getBlob(0);
                    arrayList2.add(blob);
                    totalSize += blob.length;
                }
                byte[] bytes = new byte[totalSize];
                int offset = 0;
                for (int i = 0; i < arrayList2.size(); i++) {
                    byte[] part = (byte[]) arrayList2.get(i);
                    System.arraycopy(part, 0, bytes, offset, part.length);
                    offset += part.length;
                }
                return bytes;
            default:
                CrashlyticsReport report = (CrashlyticsReport) obj;
                // Crashlytics' report JSON encoder, null values left out.
                DataEncoder encoder = new JsonDataEncoderBuilder().configureWith(AutoCrashlyticsReportEncoder.CONFIG).ignoreNullValues(true).build();
                StringWriter stringWriter = new StringWriter();
                try {
                    // If encoding throws IOException, whatever was already written to the
                    // StringWriter is still returned below.
                    encoder.encode(report, stringWriter);
                } catch (IOException ignored) {
                }
                // The JSON text is returned as UTF-8 bytes rather than as a String.
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The success result must be a String. Any other type fails this cast with
        // ClassCastException.
        String value = (String) obj;
    }

    /**
     * The exception is neither rethrown nor wrapped, so a failure delivered here ends at this
     * listener.
     */
    @Override
    public void onFailure(Exception exception) {
    }
}
