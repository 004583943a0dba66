package base;

/** Root of the sequence helper classes (sequence.SequencesKt and the classes built on it). */
public class SequencesBase {
}
