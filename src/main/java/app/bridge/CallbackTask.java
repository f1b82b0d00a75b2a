package app.bridge;

import event.store.l_2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import com.fendator.data.model.ObjectResponse;
import com.fendator.ui.views.Splash;
import com.fendator.ui.views.home.Home;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.zagori.bottomnavbar.BottomNavBar;

import eb.f_2;

import j9.e_2;
import j9.o_2;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.tasks.c_2;
import app.tasks.d_2;
import app.tasks.g_2;

import q9.m_2;
import q9.p_2;
import q9.v_2;
import q9.w_2;

import ra.n_2;

import retrofit2.HttpException;

import app.encoding.h_2;

import v5.k_2;

/**
 * One class serves many callback interfaces, and the final kind field picks the body each method
 * runs. The same kind number means different things in different methods: kind 5 is an error
 * callback in accept but a database query in apply. So a new kind must be checked against every
 * switch.
 */
public final class CallbackTask implements e_2, c_2, d_2, BottomNavBar.d_2, h_2, l_2.a_2, f_2.a_2, wa.a_2.a_3, s5.e_2,
        n7.e_2, le.a_2, le.b_2 {
    // Selects which of the shared callback bodies runs.
    public final int kind;

    public CallbackTask(int kind) {
        this.kind=kind;
    }

    @Override
    public void c(g_2 task) {
        int i = Splash.LAUNCH_FLAG;
        task.o();
    }

    /**
     * Reads one JSON value, shaped according to kind. Kinds 18, 23 and any unlisted kind hand the
     * reader straight to r9.a_2.
     */
    public Object e(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 18:
                return r9.a_2.c(reader);
            case 19:
                da.c_2 encoder = r9.a_2.a;
                // Keys may come in any order, and unknown keys are skipped, so extra fields in the
                // input do not break parsing.
                reader.beginObject();
                String _nextName = null;
                byte[] _contents = null;
                while (reader.hasNext()) {
                    String _name = reader.nextName();
                    _name.getClass();
                    if (_name.equals("filename")) {
                        _nextName = reader.nextString();
                        if (_nextName == null) {
                            throw new NullPointerException("Null filename");
                        }
                    } else if (_name.equals("contents")) {
                        // Flag 2 is Base64.NO_WRAP, so the contents are expected without line
                        // breaks.
                        _contents = Base64.decode(reader.nextString(), 2);
                        if (_contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                // Missing fields are collected before throwing, so one error names all of them. An
                // object with neither field gives "Missing required properties: filename
                // contents".
                String _missing = "";
                if (_nextName == null) {
                    _missing = _missing.concat(" filename");
                }
                if (_contents == null) {
                    _missing = _missing.concat(" contents");
                }
                if (!_missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(_missing));
                }
                return new q9.e_2(_nextName, _contents);
            case 20:
                da.c_2 encoder2 = r9.a_2.a;
                reader.beginObject();
                String _key = null;
                String _value = null;
                while (reader.hasNext()) {
                    String _name2 = reader.nextName();
                    _name2.getClass();
                    if (_name2.equals("key")) {
                        _key = reader.nextString();
                        if (_key == null) {
                            throw new NullPointerException("Null key");
                        }
                    } else if (_name2.equals("value")) {
                        _value = reader.nextString();
                        if (_value == null) {
                            throw new NullPointerException("Null value");
                        }
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                String _missing2 = "";
                if (_key == null) {
                    _missing2 = _missing2.concat(" key");
                }
                if (_value == null) {
                    _missing2 = _missing2.concat(" value");
                }
                if (!_missing2.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(_missing2));
                }
                return new q9.c_2(_key, _value);
            case 21:
                da.c_2 encoder3 = r9.a_2.a;
                reader.beginObject();
                String _name3 = null;
                Integer _importance = null;
                w_2 _frames = null;
                while (reader.hasNext()) {
                    String _field = reader.nextName();
                    _field.getClass();
                    // 65535 is the char form of -1 and means no known field; it falls through to
                    // skipValue.
                    char fieldIndex = 65535;
                    int hash = _field.hashCode();
                    // These constants are the String.hashCode values of the three field names. The
                    // equals check after each match still rejects another name with the same hash.
                    if (hash != -1266514778) {
                        if (hash != 3373707) {
                            if (hash == 2125650548 && _field.equals("importance")) {
                                fieldIndex = 2;
                            }
                        } else if (_field.equals("name")) {
                            fieldIndex = 1;
                        }
                    } else if (_field.equals("frames")) {
                        fieldIndex = 0;
                    }
                    if (fieldIndex == 0) {
                        // Each frame is parsed by a CallbackTask of kind 23, which hands it to
                        // r9.a_2.
                        _frames = r9.a_2.b(reader, new CallbackTask(23));
                    } else if (fieldIndex == 1) {
                        _name3 = reader.nextString();
                        if (_name3 == null) {
                            throw new NullPointerException("Null name");
                        }
                    } else if (fieldIndex != 2) {
                        reader.skipValue();
                    } else {
                        _importance = Integer.valueOf(reader.nextInt());
                    }
                }
                reader.endObject();
                String _missing3 = "";
                if (_name3 == null) {
                    _missing3 = _missing3.concat(" name");
                }
                if (_importance == null) {
                    _missing3 = _missing3.concat(" importance");
                }
                if (_frames == null) {
                    _missing3 = lb.b_2.g(_missing3, " frames");
                }
                if (!_missing3.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(_missing3));
                }
                // Importance is unboxed only after the missing check, so a missing importance
                // gives IllegalStateException, not NullPointerException.
                return new p_2(_name3, _importance.intValue(), _frames);
            case 22:
                da.c_2 encoder4 = r9.a_2.a;
                m_2.a_2 builder = new m_2.a_2();
                reader.beginObject();
                while (reader.hasNext()) {
                    String _name4 = reader.nextName();
                    _name4.getClass();
                    char fieldIndex2 = 65535;
                    // Unlike the other object kinds, this one checks for no missing fields;
                    // builder.a() gets whatever fields were present.
                    switch (_name4) {
                        case "name":
                            fieldIndex2 = 0;
                            break;
                        case "size":
                            fieldIndex2 = 1;
                            break;
                        case "uuid":
                            fieldIndex2 = 2;
                            break;
                        case "baseAddress":
                            fieldIndex2 = 3;
                            break;
                    }
                    if (fieldIndex2 == 0) {
                        String _nextString = reader.nextString();
                        if (_nextString != null) {
                            builder.c = _nextString;
                        } else {
                            throw new NullPointerException("Null name");
                        }
                    } else if (fieldIndex2 == 1) {
                        builder.b = reader.nextLong();
                    } else if (fieldIndex2 != 2) {
                        if (fieldIndex2 != 3) {
                            reader.skipValue();
                        } else {
                            builder.a = reader.nextLong();
                        }
                    } else {
                        // The uuid arrives Base64-encoded (NO_WRAP) and is turned into a String
                        // with charset v_2.a.
                        builder.d = new String(Base64.decode(reader.nextString(), 2), v_2.a);
                    }
                }
                reader.endObject();
                return builder.a();
            case 23:
                return r9.a_2.a(reader);
            default:
                return r9.a_2.a(reader);
        }
    }

    @Override
    public void b(wa.b_2 provider) {
    }

    @Override
    public void a(Exception e) {
    }

    @Override
    public void accept(Object obj) {
        // Each kind expects one argument type. Any other type throws ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0:
                ((ObjectResponse) obj).toString();
                return;
            case 1:
                Throwable throwable = (Throwable) obj;
                throwable.toString();
                throwable.getLocalizedMessage();
                throwable.getMessage();
                if (throwable instanceof HttpException) {
                    ((HttpException) throwable).o.c.toString();
                    return;
                }
                return;
            case 2:
                Throwable throwable2 = (Throwable) obj;
                throwable2.toString();
                throwable2.getLocalizedMessage();
                throwable2.getMessage();
                if (throwable2 instanceof HttpException) {
                    ((HttpException) throwable2).o.c.toString();
                    return;
                }
                return;
            case 3:
                Throwable throwable3 = (Throwable) obj;
                throwable3.toString();
                throwable3.getLocalizedMessage();
                throwable3.getMessage();
                if (throwable3 instanceof HttpException) {
                    ((HttpException) throwable3).o.c.toString();
                    return;
                }
                return;
            case 4:
                Throwable throwable4 = (Throwable) obj;
                throwable4.toString();
                throwable4.getLocalizedMessage();
                throwable4.getMessage();
                if (throwable4 instanceof HttpException) {
                    ((HttpException) throwable4).o.c.toString();
                    return;
                }
                return;
            case 5:
                Throwable throwable5 = (Throwable) obj;
                throwable5.toString();
                throwable5.getLocalizedMessage();
                throwable5.getMessage();
                if (throwable5 instanceof HttpException) {
                    ((HttpException) throwable5).o.c.toString();
                    return;
                }
                return;
            case 6:
                Throwable throwable6 = (Throwable) obj;
                throwable6.toString();
                throwable6.getLocalizedMessage();
                throwable6.getMessage();
                if (throwable6 instanceof HttpException) {
                    ((HttpException) throwable6).o.c.toString();
                    return;
                }
                return;
            case 7:
                Throwable throwable7 = (Throwable) obj;
                throwable7.toString();
                throwable7.getLocalizedMessage();
                throwable7.getMessage();
                if (throwable7 instanceof HttpException) {
                    ((HttpException) throwable7).o.c.toString();
                    return;
                }
                return;
            case 8:
                Throwable throwable8 = (Throwable) obj;
                return;
            case 9:
                Throwable throwable9 = (Throwable) obj;
                return;
            case 10:
                String value = (String) obj;
                t6.a_2.H0();
                return;
            case 11:
                nb.e_2 response = (nb.e_2) obj;
                t6.a_2.H0();
                return;
            case 12:
                ((Throwable) obj).getMessage();
                return;
            case 13:
                ((Throwable) obj).getMessage();
                return;
            case 14:
                Boolean flag = (Boolean) obj;
                t6.a_2.J0();
                return;
            case 15:
                ((Throwable) obj).getMessage();
                return;
            case 16:
                nb.e_2 fetched = (nb.e_2) obj;
                String.format(Locale.US, "Successfully fetched %d messages from backend", Integer.valueOf(fetched.x().size()));
                t6.a_2.J0();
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
    public void run() {
        switch (this.kind) {
            case 27:
                t6.a_2.H0();
                return;
            case 28:
                t6.a_2.H0();
                return;
            default:
                // Every kind other than 27 and 28 only sets this flag.
                n_2.j = true;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 5:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                s5.b_2 encoding = l_2.r;
                // Lists each transport context that has at least one event, once each. The column
                // order _id, backend_name, priority, extras matches the indexes read by the kind 9
                // mapper.
                return (List) l_2.t(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CallbackTask(9));
            case 6:
                Throwable openError = (Throwable) obj;
                s5.b_2 encoding2 = l_2.r;
                // The timeout keeps the original throwable as its cause.
                throw new SynchronizationException("Timed out while trying to open db.", openError);
            case 7:
                Cursor cursor = (Cursor) obj;
                s5.b_2 encoding3 = l_2.r;
                // When there is no row this returns 0, while kind 10 returns null. Callers of kind
                // 10 can tell an empty result from a zero value.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            case 8:
                Throwable lockError = (Throwable) obj;
                s5.b_2 encoding4 = l_2.r;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", lockError);
            case 9:
                Cursor cursor2 = (Cursor) obj;
                s5.b_2 encoding5 = l_2.r;
                ArrayList arrayList = new ArrayList();
                while (cursor2.moveToNext()) {
                    v5.c_2.a_2 builder = k_2.a();
                    builder.b(cursor2.getString(1));
                    builder.c(d6.a_2.b(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // Extras may be NULL in the table; null stays null instead of being decoded.
                    // Flag 0 is Base64.DEFAULT.
                    builder.b = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.a());
                }
                return arrayList;
            case 10:
                Cursor cursor3 = (Cursor) obj;
                s5.b_2 encoding6 = l_2.r;
                if (cursor3.moveToNext()) {
                    return Long.valueOf(cursor3.getLong(0));
                }
                return null;
            case 11:
                // True only if the query returned at least one row.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 12:
                Cursor cursor4 = (Cursor) obj;
                s5.b_2 encoding7 = l_2.r;
                ArrayList arrayList2 = new ArrayList();
                // Two passes: first add up the blob sizes, then copy each blob in behind the one
                // before. Blobs of 3 and 5 bytes give an 8-byte array, with the second starting at
                // offset 3. No rows give an empty array.
                int _size = 0;
                while (cursor4.moveToNext()) {
                    byte[] _temp = cursor4.getBlob(0);
                    arrayList2.add(_temp);
                    _size += _temp.length;
                }
                byte[] bytes = new byte[_size];
                int _start = 0;
                for (int i = 0; i < arrayList2.size(); i++) {
                    byte[] _temp2 = (byte[]) arrayList2.get(i);
                    System.arraycopy(_temp2, 0, bytes, _start, _temp2.length);
                    _start += _temp2.length;
                }
                return bytes;
            default:
                v_2 report = (v_2) obj;
                u9.a_2.b.getClass();
                da.c_2 encoder = r9.a_2.a;
                encoder.getClass();
                StringWriter stringWriter = new StringWriter();
                // An IOException is ignored, so the result is whatever was written before the
                // failure, possibly empty.
                try {
                    encoder.a(report, stringWriter);
                } catch (IOException ignored) {
                }
                // The serialized report is returned as UTF-8 bytes.
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    /**
     * Builds a component from the container, with kind picking which one.
     */
    @Override
    public Object g(o_2 container) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return TransportRegistrar.a(container);
            case 2:
                // The fa.c_2 lookup's result is not used; only the Context goes into fa.b_2.
                Context context = container.a(Context.class);
                container.d(fa.c_2.class);
                return new fa.b_2(context);
            case 3:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                Set libraryVersions = container.d(eb.d_2.class);
                eb.c_2 registrar = eb.c_2.b;
                // Lazily makes a single shared eb.c_2. The field is read again inside the lock, so
                // two threads that both saw null do not each create one.
                if (registrar == null) {
                    synchronized (eb.c_2.class) {
                        registrar = eb.c_2.b;
                        if (registrar == null) {
                            registrar = new eb.c_2();
                            eb.c_2.b = registrar;
                        }
                    }
                }
                // The value is built from the set of all registered eb.d_2 entries together with
                // the shared registrar.
                return new eb.b_2(libraryVersions, registrar);
        }
    }

    @Override
    public void d(Object obj) {
        String value = (String) obj;
        t6.a_2.J0();
    }

    @Override
    public void m(Exception exception) {
        int i = Home.DEFAULT_FLAG;
    }
}
