package event.store;

// Stand-in for the package-private parts of datatransport's SQLiteEventStore that the event.store
// lambdas use: the database/cursor function type, the payload encoding, the cursor helper and the
// metadata row.

import android.database.Cursor;

import app.encoding.Encoding;

public final class ImpressionStore {
    public static final Encoding encoding = new Encoding("proto");

    /** A step run on the database or on a cursor. */
    public interface Function {
        Object apply(Object obj);
    }

    /** Runs the function on the cursor and closes the cursor afterwards. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** One metadata key and value of a stored event. */
    public static final class ImpressionRecord {
        public final String key;
        public final String value;

        public ImpressionRecord(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
