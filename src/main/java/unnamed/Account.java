package unnamed;

// The local identity as some parts of the engine name it: only its peer id.
public interface Account {
    String getId();
}
