package components;

/** Gives the instances a component is built from, looked up by type. */
public interface ComponentContainer {
    Object get(Class type);
}
