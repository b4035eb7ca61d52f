package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/**
 * The material3 shape keys (ShapeKeyTokens) under the name CloseUtil's merged token constants use;
 * tokens() gives the real key.
 */
public enum ShapeToken {
    CornerFull;

    public ShapeKeyTokens tokens() {
        return ShapeKeyTokens.valueOf(name());
    }
}
