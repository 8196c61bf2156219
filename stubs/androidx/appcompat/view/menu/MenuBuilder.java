// Stand-in for the menu library's menu model; ViewUtilsBase only passes it through.
package androidx.appcompat.view.menu;

public class MenuBuilder {
}
