/*
 * Declares listener b_2 with method b; its constant c ignores every value.
 */
package mg;

/**
 * A value handed to its listener on the main thread (name as R8 left it); b_2.c is the listener
 * shared by all posts.
 */
public class m_2 {

    public interface b_2 {
        b_2 c = data -> { };

        void b(m_2 data);
    }
}
