package ol;

import com.google.gson.reflect.TypeToken;

/**
 * Short name of Gson's TypeToken: an anonymous subclass {@code new a_2<List<X>>(){}} captures the
 * generic type for Gson, getType() returns it.
 */
public class a_2<T> extends TypeToken<T> {

    protected a_2() {
        super();
    }
}
