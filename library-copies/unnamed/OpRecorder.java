/*
 * Records node-tree edits as a flat int stream plus an object list, then replays them on a
 * UiNodeApplier. Each record method appends an opcode (0 up, 1 down, 2 remove, 3 move, 5 bottom-up
 * insert, 6 top-down insert, 7 apply, 8 reuse), then its int arguments to opCodes and its objects
 * to operands. replay walks both lists with separate cursors, so each opcode must read exactly
 * what its record method wrote. When replay succeeds it empties both lists, and
 * applier.onEndChanges runs whether or not it succeeds.
 */
package unnamed;

public final class OpRecorder implements NodeApplier {
    public final Object root;
    /**
     * Objects in the order the record methods append them; replay reads them with its own cursor.
     */
    public final ObjectArrayList operands = new ObjectArrayList();
    /**
     * Opcodes with their int arguments inline, e.g. move(2, 5, 1) appends 3, 2, 5, 1.
     */
    public final IntArrayList opCodes = new IntArrayList();

    public OpRecorder(Object obj) {
        this.root = obj;
    }

    @Override
    public final void insertBottomUp(int i, Object obj) {
        IntArrayList opCodes = this.opCodes;
        opCodes.add(5);
        opCodes.add(i);
        this.operands.add(obj);
    }

    @Override
    public final void down(Object obj) {
        this.opCodes.add(1);
        this.operands.add(obj);
    }

    @Override
    public final void reuse() {
        this.opCodes.add(8);
    }

    @Override
    public final void insertTopDown(int i, Object obj) {
        IntArrayList opCodes = this.opCodes;
        opCodes.add(6);
        opCodes.add(i);
        this.operands.add(obj);
    }

    @Override
    public final void move(int i, int i2, int i3) {
        IntArrayList opCodes = this.opCodes;
        opCodes.add(3);
        opCodes.add(i);
        opCodes.add(i2);
        opCodes.add(i3);
    }

    @Override
    public final Object getCurrent() {
        return this.root;
    }

    @Override
    public final void remove(int i, int i2) {
        IntArrayList opCodes = this.opCodes;
        opCodes.add(2);
        opCodes.add(i);
        opCodes.add(i2);
    }

    @Override
    public final void apply(Function2 function2, Object obj) {
        this.opCodes.add(7);
        ObjectArrayList operands = this.operands;
        operands.add(function2);
        operands.add(obj);
    }

    /**
     * Any exception inside the loop is wrapped with both buffers, the nodes reused so far and the
     * failing slot.
     */
    public final void replay(UiNodeApplier applier, RememberDispatcher dispatcher) {
        IntArrayList opCodes = this.opCodes;
        int size = opCodes.size;
        ObjectArrayList reusedNodes = new ObjectArrayList();
        ObjectArrayList operands = this.operands;
        // current indexes opCodes and operandIndex indexes operands; each case advances both by
        // the amounts its record method wrote.
        int current = 0;
        int operandIndex = 0;
        try {
            try {
                while (current < size) {
                    // The post-increment leaves current on the first argument slot of this opcode.
                    switch (opCodes.get(current++)) {
                        case 0:
                            applier.up();
                            break;
                        case 1:
                            applier.down(operands.get(operandIndex++));
                            break;
                        case 2: {
                            // Index first, then count, the same order remove wrote them.
                            int index = opCodes.get(current++);
                            applier.remove(index, opCodes.get(current++));
                            break;
                        }
                        case 3: {
                            int from = opCodes.get(current++);
                            int to = opCodes.get(current++);
                            applier.move(from, to, opCodes.get(current++));
                            break;
                        }
                        case 4:
                            applier.clear();
                            break;
                        case 5: {
                            int index = opCodes.get(current++);
                            applier.insertBottomUp(index, operands.get(operandIndex++));
                            break;
                        }
                        case 6: {
                            // Top-down inserts are not replayed; their operands are still consumed.
                            opCodes.get(current++);
                            // The cast still runs, so an operand that is not a UiNode fails and
                            // surfaces as ApplierReplayException.
                            UiNode insertedNode = (UiNode) operands.get(operandIndex++);
                            break;
                        }
                        case 7: {
                            // Block first, then its argument, matching the order apply pushed
                            // them.
                            Function2 block = (Function2) operands.get(operandIndex++);
                            applier.apply(block, operands.get(operandIndex++));
                            break;
                        }
                        case 8: {
                            // Uses the applier's current node: a NodeLifecycleCallback found in
                            // the dispatcher's pending set gets onReuse before applier.reuse, and
                            // every reused node is kept for the error report.
                            Object node = applier.current;
                            if (node instanceof NodeLifecycleCallback) {
                                NodeLifecycleCallback callback = (NodeLifecycleCallback) node;
                                if (((RequestVector) dispatcher.pendingSet).contains(callback)) {
                                    callback.onReuse();
                                }
                            }
                            reusedNodes.add(node);
                            applier.reuse();
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Every operand must have been read; leftovers mean some opcode wrote more objects
                // than replay took.
                if (operandIndex != operands.size) {
                    ComposeChecks.fail("Applier operation size mismatch");
                }
                operands.clear();
                // Resetting size empties opCodes so the next recording starts fresh.
                opCodes.size = 0;
            } catch (Exception e) {
                // current - 1 is the last slot read before the failure, which may be an argument
                // rather than the opcode.
                throw new ApplierReplayException(operands, reusedNodes, opCodes, current - 1, e);
            }
        } finally {
            // Runs after success or failure, so the applier always sees the end of a change batch.
            applier.onEndChanges();
        }
    }

    @Override
    public final void up() {
        // Opcode 0 takes no arguments or operands.
        this.opCodes.add(0);
    }
}
