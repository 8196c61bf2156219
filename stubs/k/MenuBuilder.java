// Stand-in for the menu library's menu model; ViewUtilsBase only passes it through.
package k;

public class MenuBuilder {
}
