/*
 * Tab value of id, name and order, with value equality over all three fields and a
 * Spanish-labelled text form.
 */
package unnamed;

public final class TabItem {
    public final String id;
    public final String name;
    public final int order;

    public TabItem(String id, int order, String name) {
        super();
        this.id = id;
        this.name = name;
        this.order = order;
    }

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            if(object instanceof TabItem && this.id.equals(((TabItem)object).id) && this.name.equals(((TabItem)object).name) && this.order == ((TabItem)object).order) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines id, name and order, so equal items hash alike.
        return Integer.hashCode(this.order) + BuilderHelper.hashStep(this.id.hashCode() * 0x1F, 0x1F, this.name);
    }

    @Override
    public final String toString() {
        // Id "a", name "Chats" and order 2 print as Pestana(id=a, nombre=Chats, orden=2).
        StringBuilder builder = FileNameKt.startBuilder("Pestana(id=", this.id, ", nombre=", this.name, ", orden=");
        return FileNameKt.appendAndClose(builder, this.order, ")");
    }
}
