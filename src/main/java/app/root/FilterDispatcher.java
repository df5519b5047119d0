/*
 * Adapts a function target to the qq.h_2 test method; all three branches are identical, so kind
 * does not change the outcome.
 */
package app.root;

// Invokes the wrapped predicate function and unboxes its result.
public final class FilterDispatcher implements qq.h_2 {
    public final int kind;
    public final fs.l_2 target;


    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                return (Boolean) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 1:
                return (Boolean) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            default:
                return (Boolean) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
        }
    }

    public FilterDispatcher(fs.l_2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
