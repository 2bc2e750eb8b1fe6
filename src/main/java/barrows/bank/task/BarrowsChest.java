package barrows.bank.task;

/**
 * The Varrock Museum natural-history quiz: each constant pairs a question, as the quiz
 * shows it, with the answer to pick. MiningActions looks the shown question up here.
 */
public enum BarrowsChest {
    // Lizard
    LIZARD_HEAT("How does a lizard regulate body heat?", "Sunlight."),
    LIZARD_KILL("Who discovered how to kill lizards?", "The Slayer Masters."),
    LIZARD_EYES("How many eyes does a lizard have?", "Three."),
    LIZARD_ORDER("What order do lizards belong to?", "Squamata."),
    LIZARD_COLD("What happens when a lizard becomes cold?", "It becomes sleepy."),
    LIZARD_SKIN("Lizard skin is made of the same substance as?", "Hair."),

    // Tortoise
    TORTOISE_OLDEST("What is the name of the oldest tortoise ever recorded?", "Mibbiwocket."),
    TORTOISE_FOOD("What is a tortoise's favourite food?", "Vegetables."),
    TORTOISE_EXPLORER("Name the explorer who discovered the world's oldest tortoise.", "Admiral Bake."),
    TORTOISE_PROTECT("How does the tortoise protect itself?", "Hard shell."),
    TORTOISE_RINGS("If a tortoise had twenty rings on its shell, how old would it be?", "Twenty years."),
    TORTOISE_BREED("Which race breeds tortoises for battle?", "Gnomes."),

    // Dragon
    DRAGON_DELICACY("What is considered a delicacy by dragons?", "Runite."),
    DRAGON_DEFENCE("What is the best defence against a dragon's attack?", "Anti dragon-breath shield."),
    DRAGON_LIFE("How long do dragons live?", "Unknown."),
    DRAGON_TYPE("Which of these is not a type of dragon?", "Elemental."),
    DRAGON_TERRITORY("What is the favoured territory of a dragon?", "Old battle sites."),
    DRAGON_HEIGHT("Approximately how many feet tall do Dragons stand?", "Twelve."),

    // Wyvern
    WYVERN_DEATH("How did the wyverns die?", "Ice age."),
    WYVERN_LEGS("How many legs does a wyvern have?", "Two."),
    WYVERN_BONES("Where have wyvern bones been found?", "Asgarnia."),
    WYVERN_GENUS("Which genus does the wyvern belong to?", "Reptiles."),
    WYVERN_RELATIONS("What are the wyverns' closest relations?", "Dragons."),
    WYVERN_TEMPERATURE("What is the ambient temperature of wyvern bones?", "Below room temperature."),

    // Snail
    SNAIL_SHELL("Is the snail shell rigid or stiff?", "Rigid."),
    SNAIL_SPECIAL("What is special about the shell of the snail?", "It's resistant to acid."),
    SNAIL_MOVE("How do snails move?", "Contracting and stretching."),

    // Snake
    SNAKE_VENOM("What is snake venom adapted from?", "Stomach acid."),
    SNAKE_SMELL("Aside from their noses, what do snakes use to smell?", "Tongue."),
    SNAKE_TONGUE("If a snake sticks its tongue out at you, what is it doing?", "Seeing how you smell."),
    SNAKE_KILL("If some snakes use venom to kill their prey, what do other snakes use?", "Constriction."),
    SNAKE_ORDER("Lizards and snakes belong to the same order - what is it?", "Squamata."),
    SNAKE_HABITAT("Which habitat do snakes prefer?", "Anywhere."),

    // Sea slug
    SEA_SLUG_LIVE("Why has the museum never examined a live sea slug?", "The researchers keep vanishing."),
    SEA_SLUG_FOOD("What do we think the sea slug feeds upon?", "Seaweed."),
    SEA_SLUG_FANGS("What are the two fangs presumed to be used for?", "Injecting venom into prey."),

    // Monkey
    MONKEY_PRIMATES("Which type of primates do monkeys belong to?", "Simian."),
    MONKEY_COLOUR("Which have the lighter colour: Karamjan or Harmless monkeys?", "Harmless."),
    MONKEY_FOOD("Monkeys love bananas. What else do they like to eat?", "Bitternuts."),
    MONKEY_FAMILIES("There are two known families of monkeys. One is Karamjan, the other is...?", "Harmless."),
    MONKEY_MOHAWK("What colour mohawk do Karamjan monkeys have?", "Red."),
    MONKEY_DISLIKE("What have Karamjan monkeys taken a deep dislike to?", "Seaweed."),

    // Kalphite Queen
    KALPHITE_RULER("Kalphites are ruled by a...?", "Pasha."),
    KALPHITE_CASTE("What is the lowest caste in kalphite society?", "Worker."),
    KALPHITE_PLATES("What are the armoured plates on a kalphite called?", "Lamellae."),
    KALPHITE_DIET("Are kalphites carnivores, herbivores or omnivores?", "Carnivores."),
    KALPHITE_EVOLVED("What are kalphites assumed to have evolved from?", "Scarab beetles."),
    KALPHITE_MYTH("Name the prominent figure in kalphite mythology?", "Scabaras."),

    // Terrorbird
    TERRORBIRD_FOOD("What is a terrorbird's preferred food?", "Anything."),
    TERRORBIRD_MOUNTS("Who use terrorbirds as mounts?", "Gnomes."),
    TERRORBIRD_WATER("Where do terrorbirds get most of their water?", "Eating plants."),
    TERRORBIRD_CLAWS("How many claws do terrorbirds have?", "Four."),
    TERRORBIRD_DIGESTION("What do terrorbirds eat to aid digestion?", "Stones."),
    TERRORBIRD_TEETH("How many teeth do terrorbirds have?", "0."),

    // Penguin
    PENGUIN_SENSE("Which sense do penguins rely on when hunting?", "Sight."),
    PENGUIN_SKILL("Which skill seems unusual for the penguins to possess?", "Planning."),
    PENGUIN_WARM("How do penguins keep warm?", "A layer of fat."),
    PENGUIN_CLIMATE("What is the preferred climate for penguins?", "Cold."),
    PENGUIN_BEHAVIOUR("Describe the behaviour of penguins?", "Social."),
    PENGUIN_FAST("When do penguins fast?", "During breeding."),

    // Mole
    MOLE_HABITAT("What habitat do moles prefer?", "Subterranean."),
    MOLE_PEST("Why are moles considered to be an agricultural pest?", "They dig holes."),
    MOLE_DISCOVERER("Who discovered giant moles?", "Wyson the Gardener."),
    MOLE_GROUP("What would you call a group of young moles?", "A labour."),
    MOLE_FOOD("What is a mole's favourite food?", "Insects and other invertebrates."),
    MOLE_FAMILY("Which family do moles belong to?", "The Talpidae family."),

    // Camel
    CAMEL_CHILLI("What is produced by feeding chilli to a camel?", "Toxic dung."),
    CAMEL_HUMPS("If an ugthanki has one, how many does a bactrian have?", "Two."),
    CAMEL_DIET("Camels: herbivore, carnivore or omnivore?", "Omnivore."),
    CAMEL_MOOD("What is the usual mood for a camel?", "Annoyed."),
    CAMEL_UGTHANKI("Where would you find an ugthanki?", "Al Kharid."),
    CAMEL_BYPRODUCT("Which camel byproduct is known to be very nutritious?", "Milk."),

    // Leech
    LEECH_SPECIAL("What is special about Morytanian leeches?", "They attack by jumping."),
    LEECH_FEED("How does a leech change when it feeds?", "It doubles in size."),
    LEECH_FOOD("What is a leech's favourite food?", "Blood.");

    private final String question;
    private final String answer;

    BarrowsChest(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    /** The quiz question. */
    public String getDisplayName() {
        return question;
    }

    /** The answer to pick for it. */
    public String getSearchName() {
        return answer;
    }
}
