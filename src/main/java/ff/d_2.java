package ff;

/** An item chosen in a picker list (name as R8 left it). */
public class d_2 {
}
