package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MutableCreationExtras extends CreationExtras {

    /**
     * The int argument is not read; the instance starts as a copy of the empty extras.
     */
    public MutableCreationExtras(int i) {
        this(EmptyCreationExtras.EMPTY);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        Map set = this.map;
        set.putAll(initialExtras.map);
    }
}
