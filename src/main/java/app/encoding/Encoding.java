/*
 * Immutable value holding an encoding name that must not be null (null fails at construction with
 * NullPointerException); equality and hash code depend only on that name, so two instances with
 * equal names are interchangeable as map or set keys.
 */
package app.encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override public String toString() {
        return "Encoding{"
                + "name=\"" + name + '\"'
                + '}';
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding)) return false;

        Encoding that = (Encoding) o;
        return (this.name.equals(that.name))
                ;
    }

    @Override public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        return h$;
    }
}
