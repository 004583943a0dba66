/*
 * Singleton whose toString returns "kotlin.Unit"; use INSTANCE.
 */
package funcs;

public final class Unit
{
    @Override
    public String toString ()
    {
        return "kotlin.Unit";
    }

    public static final Unit INSTANCE;

    static
    {
        INSTANCE = new Unit();
    }
}
