package barrows.bank.task;

public class PackedValues {
    public static int packedValueB;
    private static int[] values;
    public static int staminaPotionPrice;
    public static int packedValueC;

    static {
        initValues();
        staminaPotionPrice = values[0];
        packedValueB = values[1];
        packedValueC = values[2];
    }

    private static void initValues() {
        values = new int[3];
        values[0] = -(~0x6254 & 0x635e)&(~0x846 & 0x3fff);
        values[1] = ~0x4b3 & 0x1ecfb;
        values[2] = -(0x14 ^ 0x38) & (~0x4014 & 0x98d6bf);
    }
}
