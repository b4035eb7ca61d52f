/*
 * Builds one shared RequestOptions when the class loads. It makes a size selector from the default
 * spec and fallback, fills the builder's options with size, rotation, selector, toggle and input
 * entries, and passes them to ImmutableOptions.copyOf.
 */
package unnamed;

public final class DefaultOptionsHolder {
   public static final RequestOptions defaultOptions;

   static {
      SizeSpec sizeSpec = SizeSpec.DEFAULT;
      SizeFallback fallback = SizeFallback.DEFAULT;
      SizeSelector selector = new SizeSelector(sizeSpec, fallback);
      OptionsBuilder builder = new OptionsBuilder((byte) 5);
      OptionKey sizeKey = RequestKeys.SIZE;
      Integer size = 2;
      MutableOptions options = builder.options;
      // The size key gets the value 2 and rotation gets 0; the remaining entries are shared
      // default objects.
      options.put(sizeKey, size);
      options.put(ImageKeys.ROTATION, 0);
      options.put(ImageKeys.SIZE_SELECTOR, selector);
      options.put(RequestKeys.TOGGLE, Boolean.TRUE);
      options.put(InputKeys.INPUT_SETTING, InputSetting.DEFAULT);
      defaultOptions = new RequestOptions(ImmutableOptions.copyOf(options));
   }
}
