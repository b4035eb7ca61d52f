package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument for one AvisoAgendaHelper.composeSurface call and replays it when invoked.
 */
public final class ScheduledTask implements Function2 {
    public final Function0 session;
    public final Function2 first;
    public final Function2 second;
    public final Function2 third;
    public final Function2 fourth;
    public final kl3 policy;
    public final vv0 listener;
    public final Function2 source;
    public final long startTime;
    public final long endTime;
    public final long delay;
    public final long timeout;
    public final short flagsLow;
    public final short flagsHigh;

    public final zg2 clock;
    public final int retries;

    public ScheduledTask(Function0 session, Function2 source, zg2 clock, Function2 first, Function2 second, Function2 third, Function2 fourth, kl3 policy, long startTime, long endTime, long delay, long timeout, vv0 listener, int retries, int flagsLow, int flagsHigh) {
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
        // Only the low 16 bits of each flag word are kept.
        this.flagsLow = (short)flagsLow;
        this.flagsHigh = (short)flagsHigh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        vi0 composer = (vi0) composerArg;
        // The lowest bit is always set on retries before the changed flags are updated.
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
        // The result is always Unit.INSTANCE, whatever composeSurface does.
        return Unit.INSTANCE;
    }
}
