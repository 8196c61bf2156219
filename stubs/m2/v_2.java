// Stand-in for the image loader's model-loader factory: builds a loader from the multi-loader factory.
package m2;

public interface v_2 {
    u_2 t(a0_2 multiModelLoaderFactory);
}
