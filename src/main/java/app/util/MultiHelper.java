/*
 * Packs many unrelated callback and helper roles into one class; what an instance does depends on
 * the value field and the kind code that its constructor sets. Each interface method casts value
 * to the type it needs: a CountDownLatch for the three task listeners, an ArrayPool for stream
 * encoding, Resources for transcoding, and a BreadcrumbHandler, AnalyticsConnector, EAN13Writer,
 * AtomicLong or ArrayList elsewhere. Calling a method that does not match the stored value fails
 * with ClassCastException, or with NullPointerException when value is null. Only onComplete and
 * toString read kind. Two reflective View helpers cache their one-time lookups in static fields
 * shared by all instances.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiHelper implements Encoder, ResourceTranscoder, OnFailureListener, OnSuccessListener, OnCanceledListener, AnalyticsEventReceiver, BreadcrumbSource, AnalyticsEventLogger, Continuation, OnCompleteListener, Writer
{
    /**
     * Holds the single piece of state every method works on; its runtime type is fixed by the
     * constructor, e.g. the no-argument constructor stores a CountDownLatch. The (kind, n)
     * constructor leaves it null, and the Context constructor can too.
     */
    public Object value;
    
    public void invokeSetFrame(final View view, final int left, final int top, final int right, final int bottom) {
        // The first call on any instance looks up the hidden View.setFrame once and caches it
        // statically; later calls reuse the cached Method or do nothing if it was not found.
        if (!MultiHelper.setFrameLookupDone) {
            try {
                (MultiHelper.setFrameMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)).setAccessible(true);
            }
            catch (NoSuchMethodException ex) {}
            // Set outside the try so a missing method is not searched for again on every call.
            MultiHelper.setFrameLookupDone = true;
        }
        final Method setFrameMethod = MultiHelper.setFrameMethod;
        if (setFrameMethod != null) {
            try {
                setFrameMethod.invoke(view, left, top, right, bottom);
            }
            catch (IllegalAccessException ex2) {}
            catch (InvocationTargetException ex3) {
                // Unwraps the reflection wrapper so the exception thrown inside setFrame itself
                // reaches the caller, wrapped in a RuntimeException.
                throw new RuntimeException(ex3.getCause());
            }
        }
    }
    
    /**
     * Copies each bundle key into a nested object, e.g. name "open" with key "id" = 3 gives
     * {"name":"open","parameters":{"id":3}}; JSONObject.put throws JSONException on a NaN or
     * infinite double.
     */
    public static String bundleToJson(final Bundle bundle, final String name) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        final JSONObject parameters = new JSONObject();
        final Iterator<String> iterator = bundle.keySet().iterator();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            parameters.put(key, bundle.get(key));
        }
        jsonObject.put("name", name);
        jsonObject.put("parameters", parameters);
        return jsonObject.toString();
    }
    
    @Override
    public final void onEvent(final String name, final Bundle bundle) {
        // The handler exists only after registerBreadcrumbHandler; events arriving before that are
        // dropped, as are events whose bundle cannot be turned into JSON.
        final BreadcrumbHandler handler = (BreadcrumbHandler)this.value;
        if (handler != null) {
            try {
                handler.handleBreadcrumb("$A$:" + bundleToJson(bundle, name));
            }
            catch (JSONException ex) {}
        }
    }
    
    /**
     * With the count-1 latch from the no-argument constructor, the first of onCanceled, onSuccess
     * or onFailure releases waiters; further countDown calls at zero have no effect.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch)this.value).countDown();
    }
    
    @Override
    public final void onComplete(final Task task) {
        // Cancels a ScheduledFuture without interrupting it.
        switch (this.kind) {
            // Every kind falls into this branch, so value must be a ScheduledFuture whatever kind
            // was chosen.
            default: {
                ((ScheduledFuture)this.value).cancel(false);
                return;
            }
        }
    }
    
    @Override
    public final void onSuccess(final Object o) {
        ((CountDownLatch)this.value).countDown();
    }
    
    @Override
    public final boolean encode(final Object input, final File file, final Options options) {
        // The input stream is not closed here, so the caller keeps ownership of it.
        final InputStream stream = (InputStream)input;
        // Borrows a 64 KiB buffer from the pool held in value, so the buffer is reused across
        // calls rather than allocated each time.
        final byte[] buffer = ((ArrayPool)this.value).get(65536, byte[].class);
        boolean success = false;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Closing inside the try means a failed flush or close counts as a failure; success
            // becomes true only after all bytes are written and the stream is closed.
            out.close();
            success = true;
        }
        catch (IOException ex) {
            Log.isLoggable("StreamEncoder", Log.DEBUG);
        }
        finally {
            if (out != null) {
                try {
                    out.close();
                }
                catch (IOException ex2) {}
            }
            ((ArrayPool)this.value).put(buffer);
        }
        return success;
    }
    
    /**
     * Meant for kind 28, whose value is an AtomicLong starting at 0.
     */
    public final void increment() {
        ((AtomicLong)this.value).getAndAdd(1L);
    }
    
    @Override
    public final void registerBreadcrumbHandler(final BreadcrumbHandler value) {
        // Replaces any earlier handler; onEvent reads whatever handler is stored at the time of
        // each event.
        this.value = value;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            return;
        }
    }
    
    @Override
    public final Resource transcode(final Resource resource, final Options options) {
        // Uses the Resources passed to the kind 5 constructor; a null resource yields null instead
        // of a drawable.
        final Resources resources = (Resources)this.value;
        if (resource == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }
    
    @Override
    public final Object then(final Task task) throws IOException {
        // Reads the keys in a fixed order: registration_id wins, then unregistered, then error.
        // "RST" maps to INSTANCE_ID_RESET, any other error text is thrown as is, and a null bundle
        // or one with none of these keys gives SERVICE_NOT_AVAILABLE.
        final BaseBundle bundle = (Bundle)task.getResult();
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
    public final BitMatrix encode(final String input, final BarcodeFormat format, final int width, final int height) throws WriterException {
        // Delegates to the five-argument overload with no hints.
        return this.encode(input, format, width, height, null);
    }
    
    @Override
    public final BitMatrix encode(final String input, final BarcodeFormat format, final int width, final int height, final Map hints) throws WriterException {
        // A UPC-A code is encoded as EAN-13 with a leading zero, e.g. "036000291452" becomes
        // "0036000291452"; any other format throws IllegalArgumentException.
        if (format == BarcodeFormat.UPC_A) {
            return ((EAN13Writer)this.value).encode("0".concat(String.valueOf(input)), BarcodeFormat.EAN_13, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
    }
    
    /**
     * Forwards each event to the AnalyticsConnector under the origin "clx".
     */
    @Override
    public final void logEvent(final String name, final Bundle bundle) {
        ((AnalyticsConnector)this.value).logEvent("clx", name, bundle);
    }
    
    @Override
    public final void onFailure(final Exception ex) {
        ((CountDownLatch)this.value).countDown();
    }
    
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 29: {
                // For kind 29 this prints the collected pairs, e.g. "[page=5, size=10]" after two
                // appendParam calls.
                return ((ArrayList)this.value).toString();
            }
        }
    }
    
    /**
     * Appends "key=value", e.g. (5, "page") gives "page=5".
     */
    public final void appendParam(final Object value, final String key) {
        ((ArrayList)this.value).add(key + "=" + value);
    }
    
    /**
     * Process-wide reflection caches; each flag records that a lookup was attempted, even if it
     * found nothing.
     */
    public static boolean setFrameLookupDone;
    public static Method setFrameMethod;
    public static boolean viewFlagsLookupDone;
    public static Field viewFlagsField;
    
    /**
     * Set by every constructor (2, 5, 6, 11, 13, 20 or a value the caller chooses); it selects the
     * branch in onComplete and toString.
     */
    public final int kind;
    
    /**
     * Writes View.mViewFlags directly through reflection, looked up once as in invokeSetFrame;
     * visibility should use only the visibility bits, since any other bit is ORed in too.
     */
    public void setVisibility(final View view, final int visibility) {
        // Uses the same one-time lookup as invokeSetFrame; if mViewFlags is missing, every call is
        // a no-op.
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
                // For example, flags 0x18 set to INVISIBLE (4) gives 0x18 & ~0xC = 0x10, then 0x10
                // | 4 = 0x14.
                final int viewFlags = viewFlagsField.getInt(view);
                // replaces the visibility bits (mask 0xC) of the view flags
                viewFlagsField.setInt(view, (viewFlags & 0xFFFFFFF3) | visibility);
            }
            catch (IllegalAccessException ex2) {}
        }
    }
    
    /**
     * Kind 11 uses a latch of count 1, so the first of onCanceled, onSuccess or onFailure releases
     * all waiters.
     */
    public MultiHelper() {
        this.kind = 11;
        this.value = new CountDownLatch(1);
    }
    
    /**
     * Kind picks the initial value: 1 HashMap, 22 EAN13Writer, 28 AtomicLong, 29 ArrayList, any
     * other ArrayDeque.
     */
    public MultiHelper(final int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 22) {
                if (kind != 28) {
                    if (kind != 29) {
                        this.value = new ArrayDeque();
                    }
                    else {
                        // Kind 29 pairs with appendParam and toString.
                        this.value = new ArrayList();
                    }
                }
                else {
                    // Kind 28 starts the counter at 0 for increment.
                    this.value = new AtomicLong();
                }
            }
            else {
                this.value = new EAN13Writer();
            }
        }
        else {
            this.value = new HashMap();
        }
    }
    
    /**
     * n is not used and value stays null, so any method that dereferences value throws until value
     * is assigned.
     */
    public MultiHelper(final int kind, final int n) {
        this.kind = kind;
    }
    
    /**
     * The caller must pair kind with a value of the type that the intended methods cast to.
     */
    public MultiHelper(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }
    
    public MultiHelper(final Context context) {
        this.kind = 6;
        try {
            Context gmsContext = null;
            try {
                // If the package is not installed, the exception is swallowed and gmsContext stays
                // null.
                gmsContext = context.createPackageContext("com.google.android.gms", 3);
            }
            catch (PackageManager.NameNotFoundException ex) {}
            // Any Throwable while reaching the other package's preferences also leaves value null
            // instead of failing construction.
            this.value = gmsContext == null ? null : gmsContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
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
        // Stores the group's overlay rather than the group itself.
        this.value = viewGroup.getOverlay();
    }
    
    public MultiHelper(final Object value) {
        this.kind = 13;
        this.value = value;
    }
    
    public MultiHelper(final Field value) {
        this.kind = 20;
        // Dereferences the argument so that a null Field throws NullPointerException here instead
        // of being stored.
        value.getClass();
        this.value = value;
    }
}
