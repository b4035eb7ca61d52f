/*
 * Declares a configuration option, keyed by a string, that holds an Executor and defaults to null.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface BackgroundExecutorConfig extends BaseConfig {

   ConfigOption backgroundExecutorKey = new ConfigOption(
       "camerax.core.thread.backgroundExecutor",
       Executor.class,
       null
   );
}
