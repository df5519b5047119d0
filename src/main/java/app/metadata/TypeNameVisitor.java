package app.metadata;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.util.AbstractTypeVisitor8;

/**
 * Visitor to map a type to a String.
 */
public final class TypeNameVisitor extends AbstractTypeVisitor8<String, ProcessingEnvironment> {
    private TypeNameVisitor() {
        super();
    }

    /**
     * The private constructor leaves this as the one shared instance.
     */
    public static final TypeNameVisitor INSTANCE = new TypeNameVisitor();
}
