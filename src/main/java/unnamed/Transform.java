package unnamed;

/**
 * The corners a frame is cut out along and straightened by (ImageTransforms.render), as
 * FileIoCoroutine case 1 receives them from SavePageCallback. PointQuad is one.
 */
public interface Transform {
}
