/*
 * One shared instance under EMPTY; the private constructor prevents any other.
 */
package app.viewmodel;

/**
 * The extras that hold nothing.
 */
public final class EmptyCreationExtras extends CreationExtras {

    public static final EmptyCreationExtras EMPTY = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }
}
