/*
 * Empty abstract Android Service base that adds no behavior of its own.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {}
