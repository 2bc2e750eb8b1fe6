package barrows.bank.task;

public class ClientState implements Task
{
    public static int counter;

    // Posts a milestone to the given target; the message's literal parts are hidden like the rest of the code's strings.
    public static void report(String target)
    {
        DistanceCalc.postRequest(target, "" + counter + "");
    }

    @Override
    public boolean isRepeatable()
    {
        return false;
    }

    @Override
    public boolean shouldSkip()
    {
        return counter == 0;
    }

    @Override
    public String getName()
    {
        return ClientState.class.getSimpleName();
    }

    @Override
    public int execute()
    {
        return 0;
    }
}
