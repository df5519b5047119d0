/*
 * Stores values in insertion order across a chain of five-slot arrays, four slots for values and
 * the last pointing to the next array. add appends at the tail, while emitTo and anyMatch walk
 * from head and stop at the first empty slot.
 */
package app.queue;

import app.queue.e_2;

import lw.b_2;

import qq.h_2;

public final class LinkedArray<T> {
    /**
     * Counts filled value slots in the tail array only, from 0 to 4, not the total number stored.
     */
    public int size;
    public final Object[] head;
    public Object[] tail;

    public LinkedArray() {
        Object[] first = new Object[5];
        this.head = first;
        this.tail = first;
    }

    // Replays the stored notifications to the subscriber; returns true once a terminal one was delivered.
    public final <U> boolean emitTo(b_2<? super U> subscriber) {
        Object[] array = this.head;
        while (true) {
            int i = 0;
            if (array == null) {
                return false;
            }
            for (; i < 4; i++) {
                Object o = array[i];
                if (o == null) {
                    break;
                }
                if (o == e_2.COMPLETE) {
                    subscriber.onComplete();
                    return true;
                }
                if (o instanceof e_2.b_2) {
                    subscriber.onError(((e_2.b_2) o).a);
                    return true;
                }
                if (o instanceof e_2.c) {
                    subscriber.onSubscribe(((e_2.c) o).a);
                } else {
                    subscriber.onNext((U) o);
                }
            }
            // Slot 4 links to the next array; it is null on the tail array, so the walk then ends
            // with false.
            array = (Object[]) array[4];
        }
    }

    public final void add(T value) {
        int count = this.size;
        int index = 0;
        // A full tail gets a fresh array linked in, e.g. the fifth add lands at index 0 of the new
        // array and leaves size 1.
        if (count == 4) {
            Object[] next = new Object[5];
            this.tail[4] = next;
            this.tail = next;
        } else {
            index = count;
        }
        this.tail[index] = value;
        this.size = index + 1;
    }

    public final void anyMatch(Matcher2<? super T> matcher) {
        try {
            for (Object[] array = this.head; array != null; array = (Object[]) array[4]) {
                for (int i = 0; i < 4; i++) {
                    Object o = array[i];
                    if (o == null) {
                        break;
                    }
                    if (matcher.test((T) o)) {
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            // Any throwable from the matcher, checked or not, propagates unchanged through
            // rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public interface Matcher2<T> extends h_2<T> {}
}
