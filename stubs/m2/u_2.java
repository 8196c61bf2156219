// Stand-in for the image loader's model loader; ViewUtilsBase only passes it on.
package m2;

public interface u_2 {
}
