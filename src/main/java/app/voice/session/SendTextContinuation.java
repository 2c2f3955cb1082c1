package app.voice.session;

/**
 * On resume, value and the flags sign bit are set before sendText is called again with this
 * object.
 */
public final class SendTextContinuation extends f8.c_2 {
    public final AudioSender owner;
    public Object value;
    public int flags;

    public SendTextContinuation(AudioSender audioSender, d8.c_2 continuation) {
        super(continuation);
        this.owner = audioSender;
    }

    @Override
    public final Object n(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.sendText(null, this);
    }
}
