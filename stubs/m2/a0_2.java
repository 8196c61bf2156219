// Stand-in for the image loader's multi-model-loader factory: c(model, data) gives a loader between them.
package m2;

public interface a0_2 {
    u_2 c(Class modelClass, Class dataClass);
}
