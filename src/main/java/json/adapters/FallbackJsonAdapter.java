/*
 * A JsonAdapter subclass with no adapter logic of its own. Its shared FACTORY answers every create
 * call with null, whatever type, annotations or Moshi instance is passed in.
 */
package json.adapters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Adapter whose factory never supplies an adapter for any type.
 */
public final class FallbackJsonAdapter<T> extends JsonAdapter<T> {

    public static final FallbackFactory FACTORY = new FallbackFactory();

    static final class FallbackFactory implements JsonAdapter.Factory {

        public FallbackFactory() { }

        @Override
        public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            return null;
        }

    }

}
