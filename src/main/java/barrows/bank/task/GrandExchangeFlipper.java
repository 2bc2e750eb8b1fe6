/*
 * Buys a queue of items on the Grand Exchange and sells listed items, driving the character
 * through the unethicalite bank, inventory, equipment, movement and exchange APIs. Purchase
 * requests are copied into three parallel static lists that flipOffers works through, one entry at
 * a time, and removes from once the item reaches the inventory. Each call to flipOffers does part
 * of the work and returns, so it has to be called repeatedly: first fetch item ints[2] and reach
 * bankTile, then open the exchange, place a buy offer through selectGeItem and wait on
 * hasInventoryItem. All numbers and texts come from the int and string tables, which the static
 * initializer fills before anything else reads them.
 */
package barrows.bank.task;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class GrandExchangeFlipper {
  /**
   * Filled by initStringTable with twelve slots, each addressed through an ints entry, e.g.
   * strings[ints[25]] is slot 5; a slot whose decoder failed holds null.
   */
  private static String[] strings;
  /**
   * Shared constant table for counts, tick waits, timeouts, widget ids, item ids and the indices
   * into strings; its values are only written in initIntTable.
   */
  private static int[] ints;
  /**
   * Built from ints[30], ints[31] and ints[0], giving (3165, 3486) on plane 0; most range checks
   * compare the distance to it with ints[3], which is 10 tiles.
   */
  public static final WorldPoint bankTile;
  /**
   * itemIds, quantities and prices are parallel: index j in each, and in the caller's requests
   * list, describes the same request, so all four must be removed together.
   */
  public static List<Integer> itemIds;
  public static List<Integer> quantities;
  public static List<Integer> prices;

  static {
    // Order matters: initStringTable sizes and indexes its array from ints, and bankTile reads
    // ints too.
    initIntTable();
    initStringTable();
    bankTile =
        new WorldPoint(
            ints[30],
            ints[31],
            ints[0]);
    // Left empty here; flipOffers fills the three lists only while itemIds is empty.
    itemIds = new ArrayList<>();
    quantities = new ArrayList<>();
    prices = new ArrayList<>();
  }

  /**
   * Matches by substring, so "Rune" would match any item whose name contains it; an empty
   * inventory and items with a null name give false.
   */
  public static boolean hasInventoryItem(String itemName) {
    List<Item> inventoryItems = Inventory.getAll();
    // isZero(x ? 1 : 0) is just !x, so the scan runs only when the inventory is not empty.
    if (isZero(inventoryItems.isEmpty() ? 1 : 0)) {
      String variant = null;
      // When the name contains strings[5], a second spelling is built by swapping strings[6] for
      // strings[7] and trimming, and either spelling counts as a match.
      if (isNonZero(itemName.contains(strings[ints[25]]) ? 1 : 0)) {
        variant = itemName.replace(strings[ints[26]], strings[ints[13]]).trim();
      }

      for (int idx = ints[0]; isLess(idx, inventoryItems.size()); idx++) {
        String name = inventoryItems.get(idx).getName();
        if (isNotNull(name)) {
          if (isNonZero(name.contains(itemName) ? 1 : 0)) {
            // ints[1] is 1, so this returns true; the final return uses ints[0], giving false.
            return ints[1] != 0;
          }

          if (isNotNull(variant) && isNonZero(name.contains(variant) ? 1 : 0)) {
            return ints[1] != 0;
          }
        }
      }
    }

    return ints[0] != 0;
  }

  /**
   * Leaves the buy screen showing itemId, opening a buy offer and the item search only when they
   * are not already open.
   */
  public static void selectGeItem(int itemId) {
    if (isZero(GrandExchange.isBuying() ? 1 : 0)) {
      GrandExchange.createBuyOffer();
    }

    // The linked note id is read directly when the item definition is cached; otherwise the lookup
    // is handed to GameThread.invokeLater and its returned value is used.
    int linkedNoteId = isNonZero(
            Static.getClient()
                .isItemDefinitionCached(itemId)
                ? 1
                : 0)
        ? Static.getClient()
            .getItemComposition(itemId)
            .getLinkedNoteId()
        : GameThread.invokeLater(
                () ->
                    Static.getClient()
                        .getItemComposition(itemId)
                        .getLinkedNoteId());

    // Sets the item when nothing is selected yet (getItemId is ints[24], -1) or when the selection
    // is neither itemId nor its noted form, so a noted selection is accepted as already right.
    if (!isNotEqual(GrandExchange.getItemId(), ints[24])
        || (isNotEqual(GrandExchange.getItemId(), itemId) && isNotEqual(GrandExchange.getItemId(), linkedNoteId))) {
      if (isZero(GrandExchange.isSearchingItem() ? 1 : 0)) {
        GrandExchange.openItemSearch();
      }

      GrandExchange.setItem(itemId);
    }
  }

  /**
   * Runs one pass of the buying routine; the caller's requests list is also shrunk here, so it
   * must be mutable and stay aligned with the copied lists.
   */
  public static void flipOffers(List<Triplet> requests) {
    // A new requests list is only copied in once the previous queue is fully worked off.
    if (isZero(requests.isEmpty() ? 1 : 0) && isNonZero(itemIds.isEmpty() ? 1 : 0)) {
      for (int i = ints[0]; isLess(i, requests.size()); i++) {
        itemIds.add(requests.get(i).getFirst());
        quantities.add(requests.get(i).getSecond());
        prices.add(requests.get(i).getThird());
      }
    }

    // Preparation runs when the inventory holds fewer than ints[1] (one) of item ints[2], or when
    // the player is more than 10 tiles from bankTile.
    if (!isGreaterOrEqual(Inventory.getCount(new int[] {ints[2]}), ints[1])
        || isGreater(Players.getLocal().getWorldLocation().distanceTo(bankTile), ints[3])) {
      if (isNonZero(Bank.isOpen() ? 1 : 0)) {
        // ints[4] is 3 ticks, used as a settle pause after bank actions.
        Time.sleepTicks(ints[4]);
        Predicate<Item> namePredicate =
            item -> item.getName().toLowerCase().contains(strings[ints[27]]);
        // Takes one item whose lower-cased name contains strings[11], only if the inventory has no
        // strings[10] item and the player is still away from bankTile.
        if (isNonZero(Bank.contains(namePredicate) ? 1 : 0)
            && isZero(Inventory.contains(item -> item.getName().contains(strings[ints[3]])) ? 1 : 0)
            && isGreater(Players.getLocal().getWorldLocation().distanceTo(bankTile), ints[3])) {
          Bank.withdraw(namePredicate, ints[1], Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(ints[4]);
          // sleepUntil waits up to ints[5] (5000); the (ints[1] & 1) != 0 and (ints[0] & 1) != 0
          // arms are plain true and false.
          Time.sleepUntil(
              () -> isPositive(Inventory.getCount(namePredicate)) ? (ints[1] & 1) != 0 : (ints[0] & 1) != 0, ints[5]);
        }

        // Only when neither bank nor inventory offers any of ItemIds.items11980To11988 or a
        // strings[9] item is one of item ints[6] withdrawn instead.
        if (isZero(Bank.contains(ItemIds.items11980To11988) ? 1 : 0)
            && isZero(
                    Inventory.contains(
                            item -> item.getName().contains(strings[ints[29]]))
                        ? 1
                        : 0)) {
          if (isNonZero(Bank.contains(new int[] {ints[6]}) ? 1 : 0)
              && isGreater(Players.getLocal().getWorldLocation().distanceTo(bankTile), ints[3])) {
            Bank.withdraw(ints[6], ints[1], Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(ints[4]);
            Time.sleepUntil(
                () ->
                    isPositive(Inventory.getCount(new int[] {ints[6]}))
                        ? (ints[1] & 1) != 0
                        : (ints[0] & 1) != 0,
                ints[5]);
          }
        }

        // Near the tile and still short of item ints[2], the whole bank stack of it is withdrawn.
        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), ints[3])
            && isLess(Inventory.getCount(new int[] {ints[2]}), ints[1])) {
          Bank.withdrawAll(ints[2], Bank.WithdrawMode.DEFAULT);
          Time.sleepTicks(ints[4]);
          Time.sleepUntil(
              () -> Inventory.contains(new int[] {ints[2]}), ints[5]);
        }
      }

      // Far from the tile: close the bank, use a carried or worn ItemIds.items11980To11988 item if
      // there is one, then walk.
      if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankTile), ints[3])) {
        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
          Bank.close();
          Time.sleepTicks(ints[7]);
        }

        // Checked again because the bank may still report open straight after close.
        if (isZero(Bank.isOpen() ? 1 : 0)) {
          if (isNonZero(Inventory.contains(ItemIds.items11980To11988) ? 1 : 0)) {
            Inventory.getFirst(ItemIds.items11980To11988)
                .interact(strings[ints[0]]);
            Time.sleepTicks(ints[8]);
          }

          // The worn item is used only while the animation is not ints[9], so it is not triggered
          // twice during that animation.
          if (isNonZero(Equipment.contains(ItemIds.items11980To11988) ? 1 : 0)
              && isNotEqual(Players.getLocal().getAnimation(), ints[9])) {
            Equipment.getFirst(ItemIds.items11980To11988)
                .interact(strings[ints[1]]);
            Time.sleepTicks(ints[4]);
          }

          Movement.walkTo(bankTile);
        }
      }
    }

    // In range, bank closed and short of item ints[2]: open the nearest bank and leave the
    // withdrawal to the next call.
    if (isZero(Bank.isOpen() ? 1 : 0)
        && isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), ints[3])
        && isLess(Inventory.getCount(new int[] {ints[2]}), ints[1])) {
      BankActions.openNearestBank();
    }

    // Opens the exchange only once item ints[2] is carried and the player is within 10 tiles.
    if (isZero(GrandExchange.isOpen() ? 1 : 0)
        && isPositive(Inventory.getCount(new int[] {ints[2]}))
        && isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankTile), ints[3])) {
      GrandExchange.open();
      Time.sleepUntil(() -> GrandExchange.isOpen(), ints[5]);
    }

    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)
        && isPositive(Inventory.getCount(new int[] {ints[2]}))) {
      // Works through the queue; each item keeps the loop below busy until it arrives or is
      // dropped.
      for (int j = ints[0]; isLess(j, itemIds.size()); j++) {
        String itemName = ItemNameLookup.fetchItemName(itemIds.get(j));
        System.out.println(
            "" + itemName + "" + itemIds.get(j));

        // Each turn either places or fixes an offer, then collects and checks for arrival; most
        // exits remove the entry and return.
        while (isZero(hasInventoryItem(itemName) ? 1 : 0)) {
          // Offers are placed only when nothing waits to be collected.
          if (isZero(GrandExchange.canCollect() ? 1 : 0)) {
            int idx = j;
            // True when at least one offer slot holds this item id.
            boolean hasOffer =
                isPositive(
                        GrandExchange.getOffers().stream()
                            .filter(
                                offer ->
                                    isEqual(offer.getItemId(), itemIds.get(idx)) ? (ints[1] & 1) != 0 : (ints[0] & 1) != 0)
                            .collect(Collectors.toList())
                            .size())
                    ? ints[1] != 0
                    : ints[0] != 0;

            // With more than one offer for the same id, one is aborted by item id.
            if (isNonZero(hasOffer ? 1 : 0)
                && isGreater(
                    GrandExchange.getOffers().stream()
                        .filter(
                            offer ->
                                isEqual(offer.getItemId(), itemIds.get(idx)) ? (ints[1] & 1) != 0 : (ints[0] & 1) != 0)
                        .collect(Collectors.toList())
                        .size(),
                    ints[1])) {
              GrandExchange.abortOffer(itemIds.get(j));
            }

            if (isZero(hasOffer ? 1 : 0)) {
              // !isNonZero(isBuying) means the buy screen is not open.
              if (!isNonZero(GrandExchange.isBuying() ? 1 : 0)
                  || isNotEqual(GrandExchange.getItemId(), itemIds.get(j))) {
                selectGeItem(itemIds.get(j));
              }

              if (isEqual(GrandExchange.getItemId(), itemIds.get(j))
                  && isNotEqual(GrandExchange.getQuantity(), quantities.get(j))) {
                GrandExchange.setQuantity(quantities.get(j));
              }

              int definedPrice = prices.get(j);
              int guidePrice = ints[0];
              // Widget (465, 27) with non-empty text is read as the guide price being shown;
              // otherwise guidePrice stays 0 and the else branch uses the defined price, unless
              // that price is 0 or less.
              Widget widget = Widgets.get(ints[10], ints[11]);
              if (isNonZero(GrandExchange.isOpen() ? 1 : 0)
                  && isNonZero(GrandExchange.isBuying() ? 1 : 0)
                  && isNotNull(widget)
                  && isZero(widget.getText().isEmpty() ? 1 : 0)) {
                guidePrice = GrandExchange.getGuidePrice();
                System.out.println(
                    "" + guidePrice + "" + prices.get(j));
              }

              // When the guide price reaches the defined price, the bid goes above the guide: 0.1
              // over it past 1,000,000, else 0.3 over it; e.g. guide 2000 gives 2600, guide
              // 2,000,000 gives 2,200,000, and guide 7 gives 9.1 cut down to 9.
              if (isGreaterOrEqual(guidePrice, definedPrice)) {
                double multiplier = isGreater(guidePrice, ints[12]) ? 0.1 : 0.3;
                int offer = (int) (guidePrice + guidePrice * multiplier);
                System.out.println(
                    "" + offer);
                if (isEqual(GrandExchange.getItemId(), itemIds.get(j))
                    && isNotEqual(GrandExchange.getPrice(), offer)) {
                  GrandExchange.setPrice(offer);
                }

                // Confirms only once the price field reads the wanted price, which may be on a
                // later turn after setPrice.
                if (isEqual(GrandExchange.getItemId(), itemIds.get(j))
                    && isEqual(GrandExchange.getPrice(), offer)) {
                  GrandExchange.confirm();
                }
              } else {
                if (isEqual(GrandExchange.getItemId(), itemIds.get(j))
                    && isNotEqual(GrandExchange.getPrice(), prices.get(j))) {
                  GrandExchange.setPrice(prices.get(j));
                }

                if (isEqual(GrandExchange.getItemId(), itemIds.get(j))
                    && isEqual(GrandExchange.getPrice(), prices.get(j))) {
                  GrandExchange.confirm();
                }
              }
            }
          }

          // On a non-members world it prints strings[2], sets the stopped flag and returns,
          // leaving the entry in the queue.
          if (isZero(Worlds.inMembersWorld() ? 1 : 0)) {
            System.out.println(strings[ints[8]]);
            AccBuilderBarrows.stopped = ints[1] != 0;
            return;
          }

          // Walks back when more than ints[13] (7) tiles away, then waits one tick.
          if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankTile), ints[13])) {
            Movement.walkTo(bankTile);
            Time.sleepTicks(ints[1]);
          }

          if (isZero(GrandExchange.isOpen() ? 1 : 0)) {
            GrandExchange.open();
          }

          // Collects and waits up to 5000 for the collect state to clear.
          if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
            GrandExchange.collect();
            Time.sleepUntil(() -> isZero(GrandExchange.canCollect() ? 1 : 0) ? (ints[1] & 1) != 0 : (ints[0] & 1) != 0, ints[5]);
          }

          // Certain items leave the queue as soon as they show up in the inventory.
          if ((!isEqual(itemIds.get(j), ints[14])
                  || isZero(Inventory.contains(new int[] {ints[14]}) ? 1 : 0))
              && (!isEqual(itemIds.get(j), ints[15]))
              && (!isEqual(itemIds.get(j), ints[16])
                  || isZero(Inventory.contains(new int[] {ints[16]}) ? 1 : 0))
              && (!isEqual(itemIds.get(j), ints[17])
                  || isZero(Inventory.contains(new int[] {ints[18]}) ? 1 : 0))
              && (!isEqual(itemIds.get(j), ints[19])
                  || isZero(Inventory.contains(new int[] {ints[19]}) ? 1 : 0))
              && (!isEqual(itemIds.get(j), ints[20])
                  || isZero(Inventory.contains(new int[] {ints[20]}) ? 1 : 0))
              && (!isEqual(itemIds.get(j), ints[21])
                  || isZero(Inventory.contains(new int[] {ints[21]}) ? 1 : 0))
              && (!isEqual(itemIds.get(j), ints[22])
                  || isZero(
                          Inventory.contains(new String[] {strings[ints[4]]}) ? 1 : 0)
                      && isZero(
                          Inventory.contains(new String[] {strings[ints[7]]}) ? 1 : 0))) {
            // Not yet arrived: wait 3 ticks and try again, unless the stopped flag is set, which
            // breaks out.
            if (isZero(hasInventoryItem(itemName) ? 1 : 0)) {
              if (isNonZero(AccBuilderBarrows.stopped ? 1 : 0)) {
                break;
              }

              Time.sleepTicks(ints[4]);
              continue;
            }

            break;
          }

          // Reached when one of the listed items meets its condition, and always for item
          // ints[15]; the entry leaves all four lists and the call returns.
          itemIds.remove(j);
          quantities.remove(j);
          prices.remove(j);
          requests.remove(j);
          Time.sleepTicks(ints[8]);
          return;
        }

        // Reached after a break out of the wait loop.
        if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
          GrandExchange.collect();
          Time.sleepUntil(
              () -> isZero(GrandExchange.canCollect() ? 1 : 0) ? (ints[1] & 1) != 0 : (ints[0] & 1) != 0, ints[5]);
        }

        System.out.println(requests.get(j).getFirst());
        // Item ints[15] or an item now carried is removed; j-- keeps the next entry from being
        // skipped after the shift.
        if (isEqual(itemIds.get(j), ints[15])
            || isNonZero(hasInventoryItem(itemName) ? 1 : 0)) {
          itemIds.remove(j);
          quantities.remove(j);
          prices.remove(j);
          requests.remove(j);
          j--;
        }

        Time.sleepTicks(ints[8]);
      }
    }
  }

  /**
   * Looks up child widget (465, 2, 11) and clicks it with the strings[8] action; nothing happens
   * when the widget is absent.
   */
  public static void dismissWidget() {
    Widget widget =
        Widgets.get(
            ints[10],
            ints[8],
            ints[27]);
    if (isNotNull(widget)) {
      widget.interact(strings[ints[28]]);
      Time.sleepTicks(ints[8]);
    }
  }

  /**
   * Sells each listed id found in the inventory at a price of ints[1] (1), collecting after each;
   * the exchange must be open, so the bank is closed first.
   */
  public static void sellItems(List<Integer> itemIds) {
    if (isZero(GrandExchange.isOpen() ? 1 : 0)) {
      if (isNonZero(Bank.isOpen() ? 1 : 0)) {
        Bank.close();
      }

      // Rechecked because the bank may not report closed at once.
      if (isZero(Bank.isOpen() ? 1 : 0)) {
        GrandExchange.open();
      }
    }

    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
      Time.sleepTicks(ints[8]);

      for (int i = ints[0]; isLess(i, itemIds.size()); i++) {
        if (isPositive(Inventory.getCount(new int[] {itemIds.get(i)}))) {
          if (isZero(GrandExchange.isSelling() ? 1 : 0)) {
            // After starting a sale it waits up to ints[23] (5500) for the exchange to show that
            // id.
            GrandExchange.sell(new int[] {itemIds.get(i)});
            Time.sleepTicks(ints[8]);
            int idx = i;
            Time.sleepUntil(
                () ->
                    isEqual(GrandExchange.getItemId(), itemIds.get(idx)) ? (ints[1] & 1) != 0 : (ints[0] & 1) != 0, ints[23]);
          }

          if (isNonZero(GrandExchange.isSelling() ? 1 : 0)) {
            // The price is changed to 1 only when the field reads something other than -1.
            if (isNotEqual(GrandExchange.getPrice(), ints[24])) {
              GrandExchange.setPrice(ints[1]);
              Time.sleepTicks(ints[8]);
              Time.sleepUntil(
                  () -> isEqual(GrandExchange.getPrice(), ints[1]) ? (ints[1] & 1) != 0 : (ints[0] & 1) != 0, ints[23]);
            }

            // Confirms only at a price of 1, then waits up to 5500 for something to collect.
            if (isEqual(GrandExchange.getPrice(), ints[1])) {
              GrandExchange.confirm();
              Time.sleepUntil(() -> GrandExchange.canCollect(), ints[23]);
            }
          }

          if (isNonZero(GrandExchange.canCollect() ? 1 : 0)) {
            GrandExchange.collect();
            Time.sleepUntil(
                () -> isZero(GrandExchange.canCollect() ? 1 : 0) ? (ints[1] & 1) != 0 : (ints[0] & 1) != 0,
                ints[5]);
          }
        }
      }
    }
  }

  private static boolean isLessOrEqual(int left, int right) {
    return left <= right;
  }

  /**
   * Callers pass a boolean turned into 1 or 0, so isNonZero(x ? 1 : 0) is x and isZero(x ? 1 : 0)
   * is !x.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  private static boolean isNotEqual(int left, int right) {
    return left != right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  /**
   * Must run first: initStringTable and bankTile both read this table.
   */
  private static void initIntTable() {
    ints = new int[33];
    ints[0] = 0;
    // "1".length() is 1.
    ints[1] = "1".length();
    ints[2] = 995;
    ints[3] = 10;
    ints[4] = 3;
    ints[5] = 5000;
    ints[6] = 8007;
    ints[7] = 4;
    ints[8] = 2;
    ints[9] = 714;
    ints[10] = 465;
    ints[11] = 27;
    ints[12] = 1000000;
    ints[13] = 7;
    ints[14] = 426;
    ints[15] = 3019;
    ints[16] = 1854;
    ints[17] = 1917;
    ints[18] = 1918;
    ints[19] = 428;
    ints[20] = 8013;
    ints[21] = 273;
    ints[22] = 12625;
    ints[23] = 5500;
    ints[24] = -1;
    ints[25] = 5;
    ints[26] = 6;
    ints[27] = 11;
    ints[28] = 8;
    ints[29] = 9;
    ints[30] = 3165;
    ints[31] = 3486;
    ints[32] = 12;
  }

  /**
   * Each slot gets one decoder's output; the decrypting ones return null on any failure, and a
   * null entry makes the String.contains calls that use it throw NullPointerException.
   */
  private static void initStringTable() {
    strings = new String[ints[32]];
    strings[ints[0]] = decryptWithDigestKey("", "");
    strings[ints[1]] = decodeXor("", "");
    strings[ints[8]] = decryptWithDigestKey("", "");
    strings[ints[4]] = decryptDes("", "");
    strings[ints[7]] = decryptDes("", "");
    strings[ints[25]] = decryptWithDigestKey("", "");
    strings[ints[26]] = decryptWithDigestKey("", "");
    strings[ints[13]] = decryptWithDigestKey("", "");
    strings[ints[28]] = decodeXor("", "");
    strings[ints[29]] = decryptWithDigestKey("", "");
    strings[ints[3]] = decryptWithDigestKey("", "");
    strings[ints[27]] = decryptDes("", "");
  }

  /**
   * Base64-decodes the text to a UTF-8 string, then XORs each char with the key chars in turn.
   */
  private static String decodeXor(String encoded, String key) {
    encoded =
        new String(
            Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)),
            StandardCharsets.UTF_8);
    StringBuilder sb = new StringBuilder();
    char[] keyChars = key.toCharArray();
    // keyIndex++ % keyChars.length cycles the key, e.g. with a 3-char key the fifth char uses
    // keyChars[1].
    int keyIndex = ints[0];
    for (char ch : encoded.toCharArray()) {
      sb.append((char) (ch ^ keyChars[keyIndex++ % keyChars.length]));
    }
    return String.valueOf(sb);
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * The key is the message digest of the key text; the Base64-decoded input is decrypted and read
   * as UTF-8, and any exception prints a stack trace and gives null.
   */
  private static String decryptWithDigestKey(String encoded, String key) {
    try {
      SecretKeySpec secretKeySpec =
          new SecretKeySpec(
              MessageDigest.getInstance(new String(""))
                  .digest(key.getBytes(StandardCharsets.UTF_8)),
              new String(""));

      Cipher cipher = Cipher.getInstance(new String(""));
      // ints[8] is 2, the value of Cipher.DECRYPT_MODE.
      cipher.init(ints[8], secretKeySpec);

      return new String(
          cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
          StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * DES takes an 8-byte key, so the digest is cut or padded to ints[28] (8) bytes before use;
   * failures print a stack trace and give null.
   */
  private static String decryptDes(String encoded, String key) {
    try {
      SecretKeySpec secretKeySpec =
          new SecretKeySpec(
              Arrays.copyOf(
                  MessageDigest.getInstance(new String(""))
                      .digest(key.getBytes(StandardCharsets.UTF_8)),
                  ints[28]),
              new String("DES"));
      Cipher cipher = Cipher.getInstance(new String("DES"));
      cipher.init(ints[8], secretKeySpec);
      return new String(
          cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
          StandardCharsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  private static boolean isGreaterOrEqual(int left, int right) {
    return left >= right;
  }
}
