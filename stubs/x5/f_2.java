// Stand-in for Firebase's ComponentFactory: builds a component from a container.
package x5;

public interface f_2 {
    Object a(d_2 container);
}
