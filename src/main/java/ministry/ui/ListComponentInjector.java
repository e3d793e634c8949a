/*
 * Declares the inject method that HiltListFragment calls for a SkillsPortfolioFragment.
 */
package ministry.ui;

public interface ListComponentInjector {
  void inject(SkillsPortfolioFragment skillsPortfolioFragment);
}
