package solrevik;

/**
 * Called on each selection. The menu stays open, so the listener decides when to close.
 */
public interface MenuListener
{
    /**
     * @param cmd: 菜单item的索引
     * @param cmd: 如果cmd<0，则是菜单退出命令
     * @param str: 菜单item的文字内容如果cmd<0，则文字置为null
     */
    public void menuAction(int cmd, String str);
}
