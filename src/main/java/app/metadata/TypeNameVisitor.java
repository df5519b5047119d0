/*
 * Turns a javax.lang.model type into its JVM descriptor string, using the processing environment
 * to resolve binary names, erasures and java.lang.Object. The single shared instance calls visit
 * again for component, parameter, return and bound types, so nested types build up from the
 * inside: int[][] becomes "[[I", and a method taking a String and returning void becomes
 * "(Ljava/lang/String;)V". Types that have no descriptor throw IllegalArgumentException.
 */
package app.metadata;

import java.util.List;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.ErrorType;
import javax.lang.model.type.ExecutableType;
import javax.lang.model.type.IntersectionType;
import javax.lang.model.type.NoType;
import javax.lang.model.type.NullType;
import javax.lang.model.type.PrimitiveType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.type.TypeVariable;
import javax.lang.model.type.UnionType;
import javax.lang.model.type.WildcardType;
import javax.lang.model.util.AbstractTypeVisitor8;

/**
 * Visitor to map a type to a String.
 */
public final class TypeNameVisitor extends AbstractTypeVisitor8<String, ProcessingEnvironment> {
    private TypeNameVisitor() {
        super();
    }

    /**
     * The visitor holds no state, so this one instance serves every call, and the private
     * constructor keeps it the only one.
     */
    public static final TypeNameVisitor INSTANCE = new TypeNameVisitor();

    // The JVM descriptor of each kind of type: a letter for a primitive, L<binary name>; for a
    // class, [ before an array's component, (parameters)return for a method; type variables,
    // wildcards, unions and intersections stand for their erasure.
    @Override
    public String visitPrimitive(PrimitiveType t, ProcessingEnvironment env) {
        switch (t.getKind()) {
            case BOOLEAN: return "Z";
            case BYTE: return "B";
            case SHORT: return "S";
            case INT: return "I";
            case LONG: return "J";
            case CHAR: return "C";
            case FLOAT: return "F";
            case DOUBLE: return "D";
            // A kind outside the eight primitives is rejected rather than given a letter.
            default: throw new IllegalArgumentException("Not a primitive type: " + t);
        }
    }

    @Override
    public String visitNull(NullType t, ProcessingEnvironment env) {
        throw new IllegalArgumentException("The null type has no descriptor");
    }

    @Override
    public String visitArray(ArrayType t, ProcessingEnvironment env) {
        // Each array dimension adds one '[', so String[] yields "[Ljava/lang/String;".
        return "[" + visit(t.getComponentType(), env);
    }

    @Override
    public String visitDeclared(DeclaredType t, ProcessingEnvironment env) {
        TypeElement element = (TypeElement) t.asElement();
        // The binary name keeps '$' for nested classes, so Map.Entry becomes
        // "Ljava/util/Map$Entry;" once dots turn into slashes. Type arguments are dropped, so
        // List<String> gives "Ljava/util/List;".
        return "L" + env.getElementUtils().getBinaryName(element).toString().replace('.', '/') + ";";
    }

    @Override
    public String visitError(ErrorType t, ProcessingEnvironment env) {
        // An error type is a DeclaredType, so it is described by its element's binary name like
        // any other class.
        return visitDeclared(t, env);
    }

    @Override
    public String visitTypeVariable(TypeVariable t, ProcessingEnvironment env) {
        // Erasure replaces the variable with its leftmost bound, so T extends Number gives
        // "Ljava/lang/Number;" and an unbounded T gives Object.
        return visit(env.getTypeUtils().erasure(t), env);
    }

    @Override
    public String visitWildcard(WildcardType t, ProcessingEnvironment env) {
        // Only the extends bound counts, so a super-bounded or unbounded wildcard falls back to
        // Object.
        TypeMirror bound = t.getExtendsBound();
        return bound != null ? visit(bound, env)
                : visit(env.getElementUtils().getTypeElement("java.lang.Object").asType(), env);
    }

    @Override
    public String visitExecutable(ExecutableType t, ProcessingEnvironment env) {
        // Parameters are joined in order with no separator, so (int, long) returning String gives
        // "(IJ)Ljava/lang/String;". Thrown types and type parameters are left out.
        StringBuilder descriptor = new StringBuilder("(");
        for (TypeMirror parameter : t.getParameterTypes()) {
            descriptor.append(visit(parameter, env));
        }
        return descriptor.append(')').append(visit(t.getReturnType(), env)).toString();
    }

    @Override
    public String visitNoType(NoType t, ProcessingEnvironment env) {
        // VOID is the only NoType kind with a descriptor; NONE, PACKAGE and the other kinds throw.
        if (t.getKind() != TypeKind.VOID) {
            throw new IllegalArgumentException("No descriptor for " + t.getKind());
        }
        return "V";
    }

    @Override
    public String visitUnion(UnionType t, ProcessingEnvironment env) {
        // The union is erased first, and the erased type is visited in its place.
        return visit(env.getTypeUtils().erasure(t), env);
    }

    @Override
    public String visitIntersection(IntersectionType t, ProcessingEnvironment env) {
        List<? extends TypeMirror> bounds = t.getBounds();
        // The first bound stands for the whole intersection, so Number & Comparable gives
        // "Ljava/lang/Number;".
        return visit(bounds.get(0), env);
    }
}
