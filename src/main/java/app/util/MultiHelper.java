package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import cb.f0_2;
import cb.g0_2;

import com.google.android.gms.internal.measurement.j3_2;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.internal.widget.StepViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import yf.z_2;
import zd.l1_2;

/**
 * The meaning of value depends on kind; each interface method casts value to the type its kind
 * stores, so calling a method meant for another kind throws ClassCastException.
 */
public class MultiHelper implements w2.d_2, k3.b_2, n7.e_2, n7.d_2, n7.b_2, m9.b_2, n9.b_2, m9.a_2, n7.a_2, n7.c_2, ob.g_2, l1_2
{
    public Object value;
    
    /**
     * Looks up View.setFrame once; the done flag is set even when the method is missing, so the
     * lookup is never retried and the call becomes a no-op.
     */
    public void invokeSetFrame(final View view, final int n, final int n2, final int n3, final int n4) {
        if (!MultiHelper.setFrameLookupDone) {
            try {
                (MultiHelper.setFrameMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)).setAccessible(true);
            }
            catch (NoSuchMethodException ex) {}
            MultiHelper.setFrameLookupDone = true;
        }
        final Method setFrameMethod = MultiHelper.setFrameMethod;
        if (setFrameMethod != null) {
            try {
                setFrameMethod.invoke(view, n, n2, n3, n4);
            }
            catch (IllegalAccessException ex2) {}
            catch (InvocationTargetException ex3) {
                // Exceptions thrown by setFrame itself are rethrown unchecked with their original
                // cause.
                throw new RuntimeException(ex3.getCause());
            }
        }
    }
    
    /**
     * Produces {"name":name,"parameters":{...}}; e.g. bundle {a=1} with name "x" gives
     * {"name":"x","parameters":{"a":1}}.
     */
    public static String bundleToJson(final Bundle bundle, final String name) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        final Iterator<String> iterator = bundle.keySet().iterator();
        while (iterator.hasNext()) {
            final String next = iterator.next();
            jsonObject2.put(next, bundle.get(next));
        }
        jsonObject.put("name", name);
        jsonObject.put("parameters", jsonObject2);
        return jsonObject.toString();
    }
    
    @Override
    public final void a(final Bundle bundle, final String name) {
        final n9.a_2 handler = (n9.a_2)this.value;
        if (handler != null) {
            try {
                // The JSON is prefixed with "$A$:"; with a null handler or a JSONException the
                // event is dropped.
                handler.a("$A$:" + bundleToJson(bundle, name));
            }
            catch (JSONException ex) {}
        }
    }
    
    @Override
    public final void b() {
        ((CountDownLatch)this.value).countDown();
    }
    
    @Override
    public final void c(final n7.g_2 task) {
        // Kind 18 completes the pending result with null; every other kind cancels a
        // ScheduledFuture without interrupting it.
        switch (this.kind) {
            case 18: {
                final g0_2.a_2 pending = (g0_2.a_2)this.value;
                final int unused = f0_2.b;
                pending.b.d(null);
                return;
            }
            default: {
                ((ScheduledFuture)this.value).cancel(false);
                return;
            }
        }
    }
    
    @Override
    public final void d(final Object o) {
        ((CountDownLatch)this.value).countDown();
    }
    
    public final w9.d_2 parseSettings(final JSONObject json) throws JSONException {
        // settings_version 3 uses the d3.c_2 parser, any other version z_2(14); a missing key
        // throws JSONException.
        return (json.getInt("settings_version") != 3 ? new z_2(14) : new d3.c_2(8)).c((z_2)this.value, json);
    }
    
    @Override
    public final boolean e(final Object input, final File file, final w2.g_2 options) {
        final InputStream stream = (InputStream)input;
        // A 64 KiB buffer is borrowed from the pool and always returned in finally.
        final byte[] buffer = ((a3.b_2)this.value).c(65536, byte[].class);
        boolean success = false;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Closing inside try lets close failures report false; the second close in finally
            // only covers the error path.
            out.close();
            success = true;
        }
        catch (IOException ex) {
            // On IOException false is returned and the file may be partly written.
            Log.isLoggable("StreamEncoder", 3);
        }
        finally {
            if (out != null) {
                try {
                    out.close();
                }
                catch (IOException ex2) {}
            }
            ((a3.b_2)this.value).put(buffer);
        }
        return success;
    }
    
    @Override
    public final void f() {
        ((AtomicLong)this.value).getAndAdd(1L);
    }
    
    @Override
    public final void h(final n9.a_2 value) {
        this.value = value;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            return;
        }
    }
    
    @Override
    public final z2.u_2 i(final z2.u_2 u_2, final w2.g_2 options) {
        final Resources resources = (Resources)this.value;
        // A null resource maps to null rather than a wrapper.
        if (u_2 == null) {
            return null;
        }
        return new g3.c_2(resources, u_2);
    }
    
    @Override
    public final Object j(final n7.g_2 task) throws IOException {
        // Checked in order: registration_id, then unregistered, then error; a null bundle or one
        // with none of these keys yields SERVICE_NOT_AVAILABLE.
        final BaseBundle bundle = (Bundle)task.l();
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String result = bundle.getString("registration_id");
        if (result != null) {
            return result;
        }
        result = bundle.getString("unregistered");
        if (result != null) {
            return result;
        }
        final String error = bundle.getString("error");
        // Error "RST" is reported as INSTANCE_ID_RESET; other errors keep their own text.
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        final int length = String.valueOf(bundle).length();
        new StringBuilder(length + 21);
        new Throwable();
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
    
    @Override
    public final rb.b_2 k(final String input, final ob.a_2 a_2, final int n, final int n2, final Map map) {
        // UPC-A is encoded as EAN-13 with a leading zero, e.g. "036000291452" becomes
        // "0036000291452".
        if (a_2 == ob.a_2.UPC_A) {
            return ((wb.h_2)this.value).k("0".concat(String.valueOf(input)), ob.a_2.EAN_13, n, n2, map);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(a_2)));
    }
    
    @Override
    public final void l(final Bundle bundle) {
        ((h9.a_2)this.value).f("clx", "_ae", bundle);
    }
    
    @Override
    public final void m(final Exception ex) {
        ((CountDownLatch)this.value).countDown();
    }
    
    @Override
    public final String toString() {
        // Kind 29 prints the collected params, e.g. [page=5, size=10].
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 29: {
                return ((ArrayList)this.value).toString();
            }
        }
    }
    
    /**
     * Builds a map from column 0 to column 1; a duplicate key keeps the last row.
     */
    public final Object readMap() {
        final j3_2 source = (j3_2)this.value;
        final Cursor cursor = source.a.query(source.b, j3_2.h, null, null, null);
        // A null cursor or zero rows returns an immutable empty map.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        final Map map;
        try {
            final int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use q.b_2 sized to the count; larger results use a HashMap with load
            // factor 1.0, so count entries fit without a resize.
            if (count <= 256) {
                map = new q.b_2<>(count);
            }
            else {
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        }
        finally {
            // The cursor is closed on every path, including the zero-row return.
            cursor.close();
        }
        return map;
    }
    
    /**
     * The callback is stored before listeners are notified, so they see the new one; afterwards
     * the list is cleared and b reset.
     */
    public final void resetListeners(final u6.c_2 callback) {
        final u6.a_2 state = (u6.a_2)this.value;
        state.a = callback;
        final Iterator iterator = state.c.iterator();
        while (iterator.hasNext()) {
            final u6.j_2 listener = (u6.j_2)iterator.next();
            final u6.c_2 current = ((u6.a_2)this.value).a;
            listener.a();
        }
        ((u6.a_2)this.value).c.clear();
        ((u6.a_2)this.value).b = null;
    }
    
    /**
     * Appends "key=value" with str as the key, e.g. (5, "page") gives "page=5".
     */
    public final void appendParam(final Object o, final String str) {
        ((ArrayList)this.value).add(str + "=" + o);
    }
    
    public static boolean setFrameLookupDone;
    public static Method setFrameMethod;
    public static boolean viewFlagsLookupDone;
    public static Field viewFlagsField;
    
    public final int kind;
    
    /**
     * Writes View.mViewFlags directly through reflection, looked up once as in invokeSetFrame; n
     * should use only the visibility bits, since any other bit is ORed in too.
     */
    public void setVisibility(final View view, final int n) {
        if (!MultiHelper.viewFlagsLookupDone) {
            try {
                (MultiHelper.viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
            }
            catch (NoSuchFieldException ex) {}
            MultiHelper.viewFlagsLookupDone = true;
        }
        final Field viewFlagsField = MultiHelper.viewFlagsField;
        if (viewFlagsField != null) {
            try {
                final int int1 = viewFlagsField.getInt(view);
                // replaces the visibility bits (mask 0xC) of the view flags
                viewFlagsField.setInt(view, (int1 & 0xFFFFFFF3) | n);
            }
            catch (IllegalAccessException ex2) {}
        }
    }
    
    /**
     * Kind 11 uses a latch of count 1, so the first of b, d or m releases all waiters.
     */
    public MultiHelper() {
        this.kind = 11;
        this.value = new CountDownLatch(1);
    }
    
    /**
     * Kind picks the initial value: 1 HashMap, 22 wb.h_2(0), 23 zb.a_2.c, 28 AtomicLong, 29
     * ArrayList, any other ArrayDeque.
     */
    public MultiHelper(final int n) {
        this.kind = n;
        if (n != 1) {
            if (n != 22) {
                if (n != 23) {
                    if (n != 28) {
                        if (n != 29) {
                            this.value = new ArrayDeque();
                        }
                        else {
                            this.value = new ArrayList();
                        }
                    }
                    else {
                        this.value = new AtomicLong();
                    }
                }
                else {
                    this.value = zb.a_2.c;
                }
            }
            else {
                this.value = new wb.h_2(0);
            }
        }
        else {
            this.value = new HashMap();
        }
    }
    
    /**
     * value is left null here.
     */
    public MultiHelper(final int kind, final int n) {
        this.kind = kind;
    }
    
    public MultiHelper(final int kind, final StepperLayout stepperLayout) {
        this.kind = kind;
        // Kind 27 holds the step pager; any other kind holds the progress bar.
        if (kind != 27) {
            this.value = (ProgressBar)stepperLayout.findViewById(zc.f_2.ms_stepPagerProgressBar);
            return;
        }
        this.value = (StepViewPager)stepperLayout.findViewById(zc.f_2.ms_stepPager);
    }
    
    public MultiHelper(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }
    
    public MultiHelper(final Context context) {
        this.kind = 6;
        try {
            final AtomicBoolean flag = j6.h_2.a;
            Context gmsContext = null;
            try {
                // Flags 3 are CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY; a missing package or
                // any Throwable leaves value null.
                gmsContext = context.createPackageContext("com.google.android.gms", 3);
            }
            catch (PackageManager.NameNotFoundException ex) {}
            this.value = gmsContext == null ? null : gmsContext.getSharedPreferences("google_ads_flags", 0);
        }
        catch (Throwable t) {
            this.value = null;
        }
    }
    
    public MultiHelper(final Resources value) {
        this.kind = 5;
        this.value = value;
    }
    
    public MultiHelper(final ViewGroup viewGroup) {
        this.kind = 2;
        this.value = viewGroup.getOverlay();
    }
    
    public MultiHelper(final f7.e_2 value) {
        this.kind = 10;
        // A null delegate is rejected at construction.
        if (value != null) {
            this.value = value;
            return;
        }
        throw new NullPointerException("delegate");
    }
    
    public MultiHelper(final Object value) {
        this.kind = 13;
    }
    
    public MultiHelper(final Field value) {
        this.kind = 20;
        // getClass() throws NullPointerException for a null field before it is stored.
        value.getClass();
        this.value = value;
    }
}
