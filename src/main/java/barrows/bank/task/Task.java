package barrows.bank.task;

public interface Task
{
    default boolean isEnabled()
    {
        return true;
    }

    boolean isRepeatable();

    boolean shouldSkip();

    String getName();

    int execute();
}
