package channel;

/** The channel a producer coroutine sends its values into. */
public interface ProducerPort extends SendPort {
}
