// Stand-in for the image loader's options bag; ViewUtilsBase only passes it through.
package g2;

public class i_2 {
}
