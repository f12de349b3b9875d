package app.parcel;

/**
 * ProviderFactory.create returns an implementation of this single-method interface.
 */
public interface Provider {
    T2.l_2 getService();
}
