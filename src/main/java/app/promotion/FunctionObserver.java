package app.promotion;

import E6.p_2;

import androidx.lifecycle.A_2;

import E6.j_2;

import p6.e_2;

final class FunctionObserver implements A_2, j_2 {
    private final D6.l_2 function;

    FunctionObserver(D6.l_2 function) {
        p_2.f(function, "function");
        this.function = function;
    }

    @Override // E6.j_2
    public final e_2 a() {
        return this.function;
    }

    @Override // androidx.lifecycle.A_2
    public final void b(Object obj) {
        this.function.i(obj);
    }

    /**
     * Equality and hash both follow the wrapped function, so two wrappers of the same function are
     * equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Objects implementing only one of the two interfaces never compare equal.
        if ((obj instanceof A_2) && (obj instanceof j_2)) {
            return p_2.b(a(), ((j_2) obj).a());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return a().hashCode();
    }
}
