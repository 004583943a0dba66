package yt;

/** Short name of the injection provider (javax.inject.Provider) used by the repository factories. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
