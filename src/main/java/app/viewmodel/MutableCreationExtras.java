/*
 * Copies the entries of another CreationExtras map into this one; the int constructor starts from
 * EmptyCreationExtras.EMPTY, whatever number is passed.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(int unused) {
        this(EmptyCreationExtras.EMPTY);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
