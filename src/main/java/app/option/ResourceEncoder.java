package app.option;

import t6.v_2;

/**
 * Also reports, for given options, which EncodeStrategy the file encoding will use.
 */
public interface ResourceEncoder<T> extends FileEncoder<v_2<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
