// Stand-in for the image loader's URL model; named only as a model class.
package m2;

public class k_2 {
}
