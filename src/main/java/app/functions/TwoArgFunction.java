package app.functions;

/** A function of two arguments. */
public interface TwoArgFunction {
    Object invoke(Object p1, Object p2);
}
