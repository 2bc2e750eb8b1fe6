package barrows.bank.task;

public class ClientState implements Task
{
    public static int counter;

    // Posts a milestone to the given target.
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
        return true;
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
