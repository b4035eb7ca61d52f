package unnamed;

/**
 * Clears the mostrarNota state and then runs action. kind chooses only how the state is cleared.
 */
public final class ResetFlagAction implements Task {
    public final byte kind;
    public final Task action;
    public final ek2 mostrarNota;

    public ResetFlagAction(Task action, ek2 mostrarNota, byte kind) {
        this.kind = kind;
        this.action = action;
        this.mostrarNota = mostrarNota;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        Task action = this.action;
        ek2 mostrarNota = this.mostrarNota;
        // Any kind outside 0..28 behaves like the Boolean.FALSE cases.
        switch (kind) {
            case 0:
                // The state is cleared before action runs, so action sees it cleared and it stays
                // cleared if action throws.
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 1:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 2:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 3:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 4:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 5:
                // Kinds 5 to 8 and 10 clear through FlagStates.set instead of setValue.
                FlagStates.set(mostrarNota, false);
                action.run();
                return d74.a;
            case 6:
                FlagStates.set(mostrarNota, false);
                action.run();
                return d74.a;
            case 7:
                FlagStates.set(mostrarNota, false);
                action.run();
                return d74.a;
            case 8:
                FlagStates.set(mostrarNota, false);
                action.run();
                return d74.a;
            case 9:
                // Kind 9 alone stores null rather than false.
                mostrarNota.setValue(null);
                action.run();
                return d74.a;
            case 10:
                FlagStates.set(mostrarNota, false);
                action.run();
                return d74.a;
            case 11:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 12:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 13:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 14:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 15:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 16:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 17:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 18:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 19:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 20:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 21:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 22:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 23:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 24:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 25:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 26:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 27:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            case 28:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
            default:
                mostrarNota.setValue(Boolean.FALSE);
                action.run();
                return d74.a;
        }
    }
}
