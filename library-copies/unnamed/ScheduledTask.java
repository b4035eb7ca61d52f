/*
 * Captures a fixed set of arguments at construction and replays them into
 * AvisoAgendaHelper.composeSurface each time e is invoked. The first argument of e is cast to vi0
 * and passed as the composer, and the second is ignored. The retries and flagsLow values each go
 * through ActionRunner2.updateChangedFlags before the call, flagsHigh is passed as stored, and e
 * returns d74.a.
 */
package unnamed;

public final class ScheduledTask implements ng1 {
    public final Task session;
    public final ng1 first;
    public final ng1 second;
    public final ng1 third;
    public final ng1 fourth;
    public final kl3 policy;
    public final vv0 listener;
    public final ng1 source;
    public final long startTime;
    public final long endTime;
    public final long delay;
    public final long timeout;
    /**
     * Both flag fields are narrowed from int in the constructor, so only the low 16 bits of each
     * argument survive; for example 0x10003 is stored as 3.
     */
    public final short flagsLow;
    public final short flagsHigh;

    public final zg2 clock;
    public final int retries;

    public ScheduledTask(Task session, ng1 source, zg2 clock, ng1 first, ng1 second, ng1 third, ng1 fourth, kl3 policy, long startTime, long endTime, long delay, long timeout, vv0 listener, int retries, int flagsLow, int flagsHigh) {
        this.session = session;
        this.source = source;
        this.clock = clock;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.policy = policy;
        this.startTime = startTime;
        this.endTime = endTime;
        this.delay = delay;
        this.timeout = timeout;
        this.listener = listener;
        this.retries = retries;
        this.flagsLow = (short)flagsLow;
        this.flagsHigh = (short)flagsHigh;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        vi0 composer = (vi0) composerArg;
        // The lowest bit is forced on before conversion, so a retries value of 0 reaches
        // updateChangedFlags as 1.
        int changed = ActionRunner2.updateChangedFlags(this.retries | 1);
        int changedLow = ActionRunner2.updateChangedFlags(this.flagsLow);
        AvisoAgendaHelper.composeSurface(this.session,
                    this.source,
                    this.clock,
                    this.first,
                    this.second,
                    this.third,
                    this.fourth,
                    this.policy,
                    this.startTime,
                    this.endTime,
                    this.delay,
                    this.timeout,
                    this.listener,
                composer,
                changed,
                changedLow,
                this.flagsHigh);
        return d74.a;
    }
}
